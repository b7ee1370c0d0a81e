// Stand-in for the skin engine's skin: its colours by index.
package e.a.c;

public class s_2 {
    private final int[] colors;

    s_2(int... colors) {
        this.colors = colors;
    }

    public int a(int index) {
        return colors[index];
    }
}

// Stand-in for the obfuscated skin engine: it applies its current skin to each item as the item
// is registered. Skins are not switched here.
package e.a.c;

public class z {
    private static final z INSTANCE = new z();

    private final s_2 skin = new s_2(0xFF333333, 0xFFE8554D);

    public static z g() {
        return INSTANCE;
    }

    public void a(c0 item) {
        item.apply(skin);
    }
}

// Stand-in for the skin engine's item: a view with the binders that colour it from a skin.
package e.a.c;

import android.view.View;
import java.util.List;

public class c0 {
    private final View view;
    private final List<? extends t> binders;

    private c0(View view, List<? extends t> binders) {
        this.view = view;
        this.binders = binders;
    }

    public static <V extends View> c0 a(V view, Object attrs, List<? extends t<V>> binders, boolean now) {
        return new c0(view, binders);
    }

    @SuppressWarnings("unchecked")
    void apply(s_2 skin) {
        for (t binder : binders) {
            binder.a(this, view, skin);
        }
    }
}

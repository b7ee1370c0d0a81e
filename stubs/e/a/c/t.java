// Stand-in for the skin engine's binder: colours one view from a skin.
package e.a.c;

import android.view.View;

public interface t<V extends View> {
    void a(c0 item, V view, s_2 skin);
}

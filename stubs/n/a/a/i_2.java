// Stand-in for an obfuscated view helper: sets a view's background resource.
package n.a.a;

import android.view.View;

public class i_2 {
    public static void a(View view, int resId) {
        view.setBackgroundResource(resId);
    }
}

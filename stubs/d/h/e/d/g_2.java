// Stand-in for an obfuscated resource helper: the resource id at an index of a typed array.
package d.h.e.d;

import android.content.res.TypedArray;

public class g_2 {
    public static int b(TypedArray array, int index) {
        return array.getResourceId(index, 0);
    }
}

// Stand-in for the outside SimpleRecyclerView widget: a RecyclerView whose layout manager comes
// from the XML attributes RecyclerView already reads.
package cn.fxlcy.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleRecyclerView extends RecyclerView {
    public SimpleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

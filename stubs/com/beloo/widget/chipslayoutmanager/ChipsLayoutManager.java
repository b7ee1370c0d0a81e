// Stand-in for the outside chips layout manager: its builder hands on to a GridLayoutManager with
// the given number of views in a row.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ChipsLayoutManager {
    public static Builder a(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int maxViewsInRow = 1;
        private boolean scrollingEnabled = true;

        Builder(Context context) {
            this.context = context;
        }

        public Builder a(int maxViewsInRow) {
            this.maxViewsInRow = maxViewsInRow;
            return this;
        }

        public Builder a(boolean scrollingEnabled) {
            this.scrollingEnabled = scrollingEnabled;
            return this;
        }

        public RecyclerView.LayoutManager a() {
            boolean scrolling = scrollingEnabled;
            // Every cell gets an equal column width and each row holds a fixed count, whereas the
            // library's chips layout sizes each view by its own width and wraps to a new row when
            // the row is full.
            return new GridLayoutManager(context, maxViewsInRow) {
                @Override
                public boolean canScrollVertically() {
                    return scrolling && super.canScrollVertically();
                }
            };
        }
    }
}

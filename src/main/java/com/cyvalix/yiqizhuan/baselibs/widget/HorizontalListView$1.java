/*
 * Watches the adapter's data. On a change it sets mDataChanged under the list's lock, so the next
 * onLayout rebuilds the children at the same scroll position. On invalidation it resets the list
 * to the start. Both paths then ask for a redraw and a new layout.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.database.DataSetObserver;

import com.ali.fixHelper;

class HorizontalListView$1 extends DataSetObserver {
    HorizontalListView this$0;

    static {
        fixHelper.fixfunc(new int[]{14652, 14653, 14654});
    }

    HorizontalListView$1(HorizontalListView horizontalListView)
    {
        this.this$0 = horizontalListView;
    }

    @Override
    public void onChanged() {
        synchronized (this$0) {
            HorizontalListView.access$002(this$0, true);
        }
        this$0.invalidate();
        this$0.requestLayout();
    }

    @Override
    public void onInvalidated() {
        HorizontalListView.access$100(this$0);
        this$0.invalidate();
        this$0.requestLayout();
    }
}

/*
 * Posted by onLayout while the Scroller is still moving, so layout repeats frame by frame until
 * the fling or scroll ends.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import com.ali.fixHelper;

class HorizontalListView$2 implements Runnable {
    HorizontalListView this$0;

    static {
        fixHelper.fixfunc(new int[]{14709, 14710});
    }

    HorizontalListView$2(HorizontalListView horizontalListView)
    {
        this.this$0 = horizontalListView;
    }

    @Override
    public void run() {
        this$0.requestLayout();
    }
}

package com.cyvalix.yiqizhuan.baselibs.widget;

import android.database.DataSetObserver;

import com.ali.fixHelper;

/**
 * Adapter data observer. It reaches the list through this$0, using access$002 to set mDataChanged
 * and access$100 to call reset().
 */
class HorizontalListView$1 extends DataSetObserver {
    HorizontalListView this$0;

    // native method bodies are bound by index
    static {
        fixHelper.fixfunc(new int[]{14652, 14653, 14654});
    }

    HorizontalListView$1(HorizontalListView paramHorizontalListView)
    {
        this.this$0 = paramHorizontalListView;
    }

    @Override
    public native void onChanged();

    @Override
    public native void onInvalidated();
}

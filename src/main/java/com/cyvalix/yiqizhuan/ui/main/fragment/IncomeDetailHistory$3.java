package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.widget.AbsListView;

import com.ali.fixHelper;

/**
 * Counts include header and footer rows. Example: firstVisibleItem 10 with visibleItemCount 8
 * means rows 10 to 17 are shown, so with totalItemCount 18 the end of the list is on screen.
 */
class IncomeDetailHistory$3 implements AbsListView.OnScrollListener {
    IncomeDetailHistory this$0;

    static {
        fixHelper.fixfunc(new int[]{15531, 15532, 15533});
    }

    IncomeDetailHistory$3(IncomeDetailHistory incomeDetailHistory) {
        this.this$0 = incomeDetailHistory;
    }

    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);

    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}

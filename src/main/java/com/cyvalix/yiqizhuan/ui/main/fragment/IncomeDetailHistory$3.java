package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.widget.AbsListView;

import com.ali.fixHelper;

/**
 * Scroll listener that pages through the income list. onScroll records the last visible position
 * in lastItem, and onScrollStateChanged requests the next page.
 */
class IncomeDetailHistory$3 implements AbsListView.OnScrollListener {
    IncomeDetailHistory this$0;

    static {
        fixHelper.fixfunc(new int[]{15531, 15532, 15533});
    }

    IncomeDetailHistory$3(IncomeDetailHistory incomeDetailHistory) {
        this.this$0 = incomeDetailHistory;
    }

    /**
     * Stopped on the last row with every page so far full (10 rows): the next page is loaded.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The last position includes the header row. For example, with pageNum 2 the next page
        // loads only when at least 20 records are held, so a short last page stops any further
        // loads.
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
                && IncomeDetailHistory.access$000(this$0).size() >= IncomeDetailHistory.access$100(this$0) * 10) {
            // access$108 raises pageNum before access$200 reads it, so the request asks for the
            // new page number.
            IncomeDetailHistory.access$108(this$0);
            IncomeDetailHistory.access$200(this$0, IncomeDetailHistory.access$100(this$0));
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, with first position 4 and 6 rows visible, lastItem becomes 9.
        IncomeDetailHistory.access$802(this$0, firstVisibleItem + visibleItemCount - 1);
    }
}

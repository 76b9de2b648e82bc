/*
 * Connects the history list's end-of-list callback to ActivityExchangeHistory.loadMore, which
 * decides whether another page is requested.
 */
package com.cyvalix.yiqizhuan.ui.exchange;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.widget.RefreshListView;

class ExchangeHistoryLoadMoreListener implements RefreshListView.OnLoadMoreListener {

    ActivityExchangeHistory activity;

    static {
        fixHelper.fixfunc(new int[]{15244, 15245});
    }

    ExchangeHistoryLoadMoreListener(ActivityExchangeHistory activity) {

        this.activity = activity;

    }

    @Override
    public void onLoadMore() {
        activity.loadMore();
    }
}

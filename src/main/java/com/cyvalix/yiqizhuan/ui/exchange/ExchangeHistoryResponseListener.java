/*
 * Receives a parsed page of exchange history from the network request and hands it to
 * ActivityExchangeHistory.showHistory, which clears the loading flag and appends the records.
 */
package com.cyvalix.yiqizhuan.ui.exchange;

import com.ali.fixHelper;
import com.android.volley.Response;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeHistoryModel;

class ExchangeHistoryResponseListener implements Response.Listener<ExchangeHistoryModel> {
    ActivityExchangeHistory activity;

    static {
        fixHelper.fixfunc(new int[]{15183, 15184, 15185});
    }

    ExchangeHistoryResponseListener(ActivityExchangeHistory activity) {
        this.activity = activity;

    }

    @Override
    public void onResponse(ExchangeHistoryModel exchangeHistoryModel) {
        activity.showHistory(exchangeHistoryModel);
    }
}

/*
 * Shows the user's exchange records in a RefreshListView, fetching them page by page through
 * TaskNetWorkManager. onCreate binds an adapter to exchangeList and requests the first page. Each
 * reply comes back through ExchangeHistoryResponseListener into showHistory, which appends it.
 * Scrolling to the end calls loadMore through ExchangeHistoryLoadMoreListener. The loading flag
 * and pageNum are shared by these steps and keep requests one at a time.
 */
package com.cyvalix.yiqizhuan.ui.exchange;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.netcenter.TaskNetWorkManager;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.baselibs.widget.RefreshListView;
import com.cyvalix.yiqizhuan.ui.exchange.adapter.ExchangeHistoryAdapter;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeHistoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exchange history screen: the user's exchanges, a page at a time.
 */
public class ActivityExchangeHistory extends LibBaseActivity {

    private RefreshListView historListview;
    private ExchangeHistoryAdapter adapter;
    private List<ExchangeHistoryModel.ExchangeListBean> exchangeList;
    private TextView emptyTV;
    private static final int PAGE_SIZE = 10;
    /**
     * Count of pages received so far; it starts at 0, so the first request asks for page 1.
     */
    private int pageNum;
    /**
     * True from a request until its reply reaches showHistory, and blocks a second request in the
     * meantime.
     */
    private boolean loading;

    static {
        fixHelper.fixfunc(new int[]{10849, 10850, 10851, 10852});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_history);
        historListview = findViewById(R.id.historListview);
        emptyTV = findViewById(R.id.emptyTV);
        exchangeList = new ArrayList<>();
        // The adapter holds this same list, so appending to it and notifying the adapter is enough
        // to redraw.
        adapter = new ExchangeHistoryAdapter(this, exchangeList);
        historListview.setAdapter(adapter);
        historListview.setOnLoadMoreListener(new ExchangeHistoryLoadMoreListener(this));
        initData();
    }

    private void initData() {
        loading = true;
        Map<String, String> params = new HashMap<>();
        // Pages sent to the server count from 1: with pageNum 2 this sends "3".
        params.put("page", String.valueOf(pageNum + 1));
        TaskNetWorkManager.getInstance().getExchangeHistory(params, new ExchangeHistoryResponseListener(this));
    }

    private void showEmptyView() {
        emptyTV.setVisibility(exchangeList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the next page when the pages so far were full and none is on its way.
     */
    void loadMore() {
        // Only full pages suggest more exist. After two pages of 10, size 20 equals 2 * 10 and
        // page 3 is requested. If the second page held 7, size 17 never matches and loading stops.
        if (!loading && exchangeList.size() == pageNum * PAGE_SIZE) {
            initData();
        }
    }

    /**
     * Appends a page of records.
     */
    void showHistory(ExchangeHistoryModel model) {
        loading = false;
        // Counted even when the page brings no records, so a later loadMore check fails: after 20
        // records and an empty third page, 20 is not 3 * 10.
        pageNum++;
        if (model.exchangeList != null) {
            exchangeList.addAll(model.exchangeList);
        }
        adapter.notifyDataSetChanged();
        // The empty text appears only while no record has arrived from any page.
        showEmptyView();
    }
}

package com.cyvalix.yiqizhuan.ui.exchange;

import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.baselibs.widget.RefreshListView;
import com.cyvalix.yiqizhuan.ui.exchange.adapter.ExchangeHistoryAdapter;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeHistoryModel;

import java.util.List;

/**
 * Exchange history screen. Every method here is native, so changes to loading, the empty state or
 * paging happen in the bound bodies, not in Java.
 */
public class ActivityExchangeHistory extends LibBaseActivity {

    private RefreshListView historListview;
    private ExchangeHistoryAdapter adapter;
    /**
     * Holds the nested ExchangeListBean entries, not whole ExchangeHistoryModel objects.
     */
    private List<ExchangeHistoryModel.ExchangeListBean> exchangeHistoryModelList;
    private TextView emptyTV;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{10849, 10850, 10851, 10852});
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initDate();

    private native void showEmptyView();
}

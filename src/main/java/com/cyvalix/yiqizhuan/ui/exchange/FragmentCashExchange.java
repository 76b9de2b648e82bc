package com.cyvalix.yiqizhuan.ui.exchange;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseFragment;
import com.cyvalix.yiqizhuan.baselibs.widget.ExchangeDialog;
import com.cyvalix.yiqizhuan.ui.exchange.adapter.ExchangeCashAdapter;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeModel;

import java.util.List;

public class FragmentCashExchange extends LibBaseFragment {


    private ExchangeCashAdapter adapter;
    private ListView exchangeListView;
    private List<ExchangeModel> exchangeModelList;

    private Bundle bundle;
    private ExchangeDialog exchangeDialog;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{10007, 10008, 10009, 10010, 10011, 10012, 10013});
    }

    /**
     * Empty arguments Bundle, so getArguments() is non-null after the fragment is re-created.
     */
    public static FragmentCashExchange newInstance() {
        Bundle args = new Bundle();
        FragmentCashExchange fragment = new FragmentCashExchange();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must stay public and take no parameters. The framework calls it to re-create the fragment
     * after a configuration change or process restart, and it passes no arguments.
     */
    public FragmentCashExchange() {

    }

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, @Nullable Bundle savedInstanceState);

    private native void setOnItemClick();

    private native void showSnackBar(View view, double ratio);

    @Override
    public native void onResume();
}

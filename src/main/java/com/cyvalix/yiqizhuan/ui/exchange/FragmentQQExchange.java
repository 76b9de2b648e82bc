package com.cyvalix.yiqizhuan.ui.exchange;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.widget.ExchangeDialog;
import com.cyvalix.yiqizhuan.ui.exchange.adapter.ExchangeAdapter;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeModel;

import java.util.List;

/**
 * Extends the support Fragment directly, unlike the cash and mobile pages, so nothing from
 * LibBaseFragment applies here.
 */
public class FragmentQQExchange extends Fragment {

    private ExchangeAdapter adapter;
    private ListView exchangeListView;
    private List<ExchangeModel> exchangeModelList;

    private Bundle bundle;
    private ExchangeDialog exchangeDialog;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{12426, 12427, 12428, 12429, 12430, 12431, 12432});
    }

    /**
     * Empty arguments Bundle, so getArguments() is non-null after the fragment is re-created.
     */
    public static FragmentQQExchange newInstance() {
        Bundle args = new Bundle();
        FragmentQQExchange fragment = new FragmentQQExchange();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must stay public and take no parameters, because the framework calls it when re-creating the
     * fragment.
     */
    public FragmentQQExchange() {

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

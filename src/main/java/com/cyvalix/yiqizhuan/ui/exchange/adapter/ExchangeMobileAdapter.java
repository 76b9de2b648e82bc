package com.cyvalix.yiqizhuan.ui.exchange.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeModel;

import java.util.List;

/**
 * 兑换手机余额
 */

public class ExchangeMobileAdapter extends BaseAdapter {
    private List<ExchangeModel> exchangeModels;
    private Context mContext;

    // method bodies are supplied at runtime by fixHelper
    static {
        // Class initialisation runs this first, before any instance exists and before any native
        // method is called.
        fixHelper.fixfunc(new int[]{7455, 7456, 7457, 7458, 7459});
    }

    public ExchangeMobileAdapter(Context context, List<ExchangeModel> exchangeModels) {
        this.mContext = context;
        this.exchangeModels = exchangeModels;
    }


    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    /**
     * convertView is either a recycled row or null. If no body is bound, calling any native method
     * here throws UnsatisfiedLinkError.
     */
    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
}

package com.cyvalix.yiqizhuan.ui.exchange.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeModel;

import java.util.List;

/**
 * 兑换
 */

public class ExchangeAdapter extends BaseAdapter {
    private List<ExchangeModel> exchangeModels;
    private Context mContext;

    // method bodies are supplied at runtime by fixHelper
    static {
        // Runs once when the class is first initialised, before the constructor or any native
        // method below can be called.
        fixHelper.fixfunc(new int[]{7523, 7524, 7525, 7526, 7527});
    }

    /**
     * Keeps the caller's list itself, not a copy. After changing that list, call
     * notifyDataSetChanged so the view refreshes.
     */
    public ExchangeAdapter(Context context, List<ExchangeModel> exchangeModels) {
        this.mContext = context;
        this.exchangeModels = exchangeModels;
    }


    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

}

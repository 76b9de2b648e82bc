package com.cyvalix.yiqizhuan.ui.exchange.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeHistoryModel;

import java.util.List;

/**
 * Rows come from the list handed in. Positions passed to getView range from 0 to getCount() minus
 * one.
 */
public class ExchangeHistoryAdapter extends BaseAdapter {
    private List<ExchangeHistoryModel.ExchangeListBean> exchangeHistoryModelList;
    private Context mContext;

    /**
     * The constructor does not set these three fields, so they stay null until something assigns
     * them.
     */
    private Drawable drawableDuihuaning;
    private Drawable drawableSuccess;
    private Drawable drawableFailed;

    // method bodies are supplied at runtime by fixHelper
    static {
        fixHelper.fixfunc(new int[]{2171, 2172, 2173, 2174, 2175});
    }

    /**
     * Shares the caller's list reference, so changes to that list show only after
     * notifyDataSetChanged.
     */
    public ExchangeHistoryAdapter(Context context, List<ExchangeHistoryModel.ExchangeListBean> exchangeHistoryModelList) {
        this.mContext = context;
        this.exchangeHistoryModelList = exchangeHistoryModelList;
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

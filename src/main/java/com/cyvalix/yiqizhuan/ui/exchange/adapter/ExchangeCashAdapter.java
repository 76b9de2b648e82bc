/*
 * Feeds the cash exchange options to a list or grid view, holding the list as it was given. Each
 * row is drawn by ExchangeAdapter.row, so it looks the same as the rows of the other exchange
 * lists and is inflated once, then reused.
 */
package com.cyvalix.yiqizhuan.ui.exchange.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeModel;

import java.util.List;

/**
 * 兑换现金
 */

public class ExchangeCashAdapter extends BaseAdapter {
    private List<ExchangeModel> exchangeModels;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{7142, 7143, 7144, 7145, 7146});
    }

    public ExchangeCashAdapter(Context context, List<ExchangeModel> exchangeModels) {
        this.mContext = context;
        this.exchangeModels = exchangeModels;
    }


    @Override
    public int getCount() {
        return exchangeModels.size();
    }

    @Override
    public Object getItem(int position) {
        return exchangeModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An index past the end of the list would throw from List.get, but the view only asks for
        // positions below getCount.
        return ExchangeAdapter.row(mContext, exchangeModels.get(position), convertView, parent);
    }
}

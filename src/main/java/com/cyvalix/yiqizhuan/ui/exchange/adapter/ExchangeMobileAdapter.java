/*
 * Feeds the phone credit exchange options to a list or grid view. Count, item lookup and
 * position-as-id all come from the list passed in. Each row is drawn by ExchangeAdapter.row, the
 * same icon-and-name row the other exchange lists use.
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
 * 兑换手机余额
 */

public class ExchangeMobileAdapter extends BaseAdapter {
    /**
     * Kept by reference, so changes to the caller's list appear only after notifyDataSetChanged.
     */
    private List<ExchangeModel> exchangeModels;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{7455, 7456, 7457, 7458, 7459});
    }

    public ExchangeMobileAdapter(Context context, List<ExchangeModel> exchangeModels) {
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

    /**
     * convertView is either a recycled row or null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return ExchangeAdapter.row(mContext, exchangeModels.get(position), convertView, parent);
    }
}

/*
 * Lists exchange options one row per ExchangeModel, with an icon and a name. The static row method
 * inflates item_exchange only when no recycled view is passed in, and then sets both fields again.
 * The cash and phone credit adapters call row too, so all three lists share one row layout.
 */
package com.cyvalix.yiqizhuan.ui.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvalix.yiqizhuan.R;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeModel;

import java.util.List;

/**
 * 兑换
 */

public class ExchangeAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so whoever changes this list must call notifyDataSetChanged
     * before getCount and getView see the change.
     */
    private List<ExchangeModel> exchangeModels;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{7523, 7524, 7525, 7526, 7527});
    }

    public ExchangeAdapter(Context context, List<ExchangeModel> exchangeModels) {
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
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(mContext, exchangeModels.get(position), convertView, parent);
    }

    /**
     * An option's row (icon and name); the cash and phone credit adapters show theirs alike.
     */
    static View row(Context context, ExchangeModel model, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exchange, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iconImg)).setImageResource(model.iconRes);
        ((TextView) convertView.findViewById(R.id.nameTv)).setText(model.changeName);
        return convertView;
    }

}

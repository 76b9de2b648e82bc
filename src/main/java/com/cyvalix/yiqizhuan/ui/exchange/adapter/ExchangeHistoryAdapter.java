/*
 * Binds exchange history entries to rows that show the option name, the amount through a format
 * string, the time and a status label with a matching icon. The status int is used twice: it
 * indexes the exchange_status string array for the text, and it picks one of three drawables. The
 * drawables are loaded from resources on the first getView call and reused for every later row.
 */
package com.cyvalix.yiqizhuan.ui.exchange.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvalix.yiqizhuan.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeHistoryModel;

import java.util.List;

public class ExchangeHistoryAdapter extends BaseAdapter {
    private List<ExchangeHistoryModel.ExchangeListBean> exchangeList;
    private Context mContext;

    /**
     * Filled together with the other two on first use, so getView checks only drawableSuccess to
     * tell whether all three are loaded.
     */
    private Drawable drawableDuihuaning;
    private Drawable drawableSuccess;
    private Drawable drawableFailed;

    static {
        fixHelper.fixfunc(new int[]{2171, 2172, 2173, 2174, 2175});
    }

    public ExchangeHistoryAdapter(Context context, List<ExchangeHistoryModel.ExchangeListBean> exchangeList) {
        this.mContext = context;
        this.exchangeList = exchangeList;
    }


    @Override
    public int getCount() {
        return exchangeList.size();
    }

    @Override
    public Object getItem(int position) {
        return exchangeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_exchange_history, parent, false);
        }
        if (drawableSuccess == null) {
            drawableDuihuaning = mContext.getResources().getDrawable(R.drawable.exchange_status_pending);
            drawableSuccess = mContext.getResources().getDrawable(R.drawable.exchange_status_success);
            drawableFailed = mContext.getResources().getDrawable(R.drawable.exchange_status_failed);
        }
        // exchange_time is read as milliseconds since the epoch and shown as yyyy-MM-dd HH:mm in
        // the device's default time zone.
        ExchangeHistoryModel.ExchangeListBean bean = exchangeList.get(position);
        ((TextView) convertView.findViewById(R.id.nameTv)).setText(bean.exchange_name);
        ((TextView) convertView.findViewById(R.id.numTv)).setText(mContext.getString(R.string.exchange_history_num, bean.exchange_num));
        ((TextView) convertView.findViewById(R.id.timeTv)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(bean.exchange_time)));
        TextView statusTv = convertView.findViewById(R.id.statusTv);
        // The status must lie within the length of exchange_status; for example, status 0 shows
        // the array's first label.
        statusTv.setText(mContext.getResources().getStringArray(R.array.exchange_status)[bean.exchange_status]);
        // Status 1 gets the success icon and 2 the failed icon; any other value, 0 included, gets
        // the pending icon, drawn on the left at its own size.
        statusTv.setCompoundDrawablesWithIntrinsicBounds(bean.exchange_status == 1 ? drawableSuccess
                : bean.exchange_status == 2 ? drawableFailed : drawableDuihuaning, null, null, null);
        return convertView;
    }
}

/*
 * Adapts ChoujiangModel entries to ads_item_choujiang rows. Each row shows a money amount
 * formatted through ads_money, a description and a background drawable chosen per item. The list
 * is held by reference, and positions double as item ids.
 */
package com.cyvalix.yiqizhuan.ui.ads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.ui.ads.model.ChoujiangModel;

import java.util.List;

public class ChoujiangAdapter extends BaseAdapter {

    private Context mContext;
    private List<ChoujiangModel> choujiangModelList;

    static {
        fixHelper.fixfunc(new int[]{8801, 8802, 8803, 8804, 8805});
    }

    public ChoujiangAdapter(Context context, List<ChoujiangModel> choujiangModelList) {
        mContext = context;
        this.choujiangModelList = choujiangModelList;
    }

    @Override
    public int getCount() {
        return choujiangModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return choujiangModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when ListView has none to recycle; no view holder is kept, so
        // each bind looks up the text views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ads_item_choujiang, parent, false);
        }
        ChoujiangModel model = choujiangModelList.get(position);
        // Set on every bind so a recycled row never keeps another item's background; a bgRes of 0
        // removes the background.
        convertView.setBackgroundResource(model.bgRes);
        ((TextView) convertView.findViewById(R.id.choujiang_money)).setText(mContext.getString(R.string.ads_money, model.money));
        ((TextView) convertView.findViewById(R.id.choujiang_des)).setText(model.des);
        return convertView;
    }

}

package com.cyvalix.yiqizhuan.ui.ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;

import java.util.List;

public class AdsDetailAdapter extends BaseAdapter{
    private Context mContext;
    private List<String> adsModelList;
    /**
     * These two fields are per adapter, not per row. Every getView call can overwrite them,
     * whichever position it draws.
     */
    private View view;
    ImageView appDetailImg;

    static {
        fixHelper.fixfunc(new int[]{11649, 11650, 11651, 11652, 11653});
    }

    /**
     * The list is stored by reference. Changes the caller makes to it afterwards are seen here.
     */
    public AdsDetailAdapter(Context context, List<String> adsModelList){
        mContext = context;
        this.adsModelList = adsModelList;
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

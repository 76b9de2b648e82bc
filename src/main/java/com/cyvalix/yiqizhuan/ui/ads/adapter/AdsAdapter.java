package com.cyvalix.yiqizhuan.ui.ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.ads.model.AdsModel;

import java.util.List;

public class AdsAdapter extends BaseAdapter {

    private Context mContext;
    private List<AdsModel> adsModelList;

    static {
        // Runs once when the class initializes, before any adapter method is called.
        fixHelper.fixfunc(new int[]{8707, 8708, 8709, 8710, 8711});
    }

    /**
     * The list is kept by reference, not copied, so the caller's later changes to it are what this
     * adapter sees.
     */
    public AdsAdapter(Context context, List<AdsModel> adsModelList) {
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

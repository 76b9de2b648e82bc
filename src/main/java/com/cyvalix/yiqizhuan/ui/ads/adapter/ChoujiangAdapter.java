package com.cyvalix.yiqizhuan.ui.ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.ads.model.ChoujiangModel;

import java.util.List;

public class ChoujiangAdapter extends BaseAdapter {

    private Context mContext;
    private List<ChoujiangModel> choujiangModelList;

    static {
        // Runs once when the class initializes, before any adapter method is called.
        fixHelper.fixfunc(new int[]{8801, 8802, 8803, 8804, 8805});
    }

    /**
     * The list is kept by reference, so rows reflect whatever the caller later puts in it.
     */
    public ChoujiangAdapter(Context context, List<ChoujiangModel> choujiangModelList) {
        mContext = context;
        this.choujiangModelList = choujiangModelList;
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

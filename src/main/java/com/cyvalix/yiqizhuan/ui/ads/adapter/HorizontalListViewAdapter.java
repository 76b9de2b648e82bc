package com.cyvalix.yiqizhuan.ui.ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

import java.util.List;

public class HorizontalListViewAdapter extends BaseAdapter{
    private Context mContext;
    private List<String> imgList;
    /**
     * A single field for the whole adapter, so each getView call can replace the value left by a
     * previous row.
     */
    private View view;

    static {
        fixHelper.fixfunc(new int[]{6266, 6267, 6268, 6269, 6270});
    }

    /**
     * imgs is stored by reference, not copied, so the caller's later edits show through here.
     */
    public HorizontalListViewAdapter(Context context, List<String> imgs){
        mContext = context;
        this.imgList = imgs;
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

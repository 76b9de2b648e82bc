/*
 * Binds image URLs to ads_item_detail_img rows by loading each one straight into appDetailImg with
 * Glide and a placeholder. Unlike AdsDetailAdapter, it leaves the image view's size unchanged.
 */
package com.cyvalix.yiqizhuan.ui.ads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.cyvalix.yiqizhuan.R;

import java.util.List;

public class HorizontalListViewAdapter extends BaseAdapter{
    private Context mContext;
    private List<String> imgList;
    /**
     * Holds only the row from the latest getView call; each call overwrites it.
     */
    private View view;

    static {
        fixHelper.fixfunc(new int[]{6266, 6267, 6268, 6269, 6270});
    }

    public HorizontalListViewAdapter(Context context, List<String> imgs){
        mContext = context;
        this.imgList = imgs;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object getItem(int position) {
        return imgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        view = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.ads_item_detail_img, parent, false);
        // Loading into a recycled ImageView makes Glide cancel the request still pending for that
        // view, so an old URL does not land in the reused row.
        Glide.with(mContext).load(imgList.get(position)).placeholder(R.drawable.ads_placeholder)
                .into((ImageView) view.findViewById(R.id.appDetailImg));
        return view;
    }
}

/*
 * Feeds image URLs into ads_item_detail_img rows and loads each one as a bitmap through
 * AdsDetailImageTarget, so the image view's width follows the picture's aspect ratio.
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

public class AdsDetailAdapter extends BaseAdapter{
    private Context mContext;
    private List<String> imgList;
    /**
     * view and appDetailImg hold only the row from the latest getView call; each call overwrites
     * them.
     */
    private View view;
    ImageView appDetailImg;

    static {
        fixHelper.fixfunc(new int[]{11649, 11650, 11651, 11652, 11653});
    }

    public AdsDetailAdapter(Context context, List<String> imgList){
        mContext = context;
        this.imgList = imgList;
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
        appDetailImg = view.findViewById(R.id.appDetailImg);
        // asBitmap is needed because AdsDetailImageTarget takes a Bitmap; a new target is created
        // for every bound row.
        Glide.with(mContext).load(imgList.get(position)).asBitmap().placeholder(R.drawable.ads_placeholder)
                .into(new AdsDetailImageTarget(this, appDetailImg));
        return view;
    }
}

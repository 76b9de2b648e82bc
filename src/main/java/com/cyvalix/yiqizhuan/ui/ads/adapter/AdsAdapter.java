/*
 * Adapts a list of AdsModel to ads_item_ad rows, each showing the ad's icon, name and description.
 * The list is kept by reference, so the caller must call notifyDataSetChanged after changing it.
 * Positions double as item ids.
 */
package com.cyvalix.yiqizhuan.ui.ads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.ui.ads.model.AdsModel;

import java.util.List;

public class AdsAdapter extends BaseAdapter {

    private Context mContext;
    private List<AdsModel> adsModelList;

    static {
        fixHelper.fixfunc(new int[]{8707, 8708, 8709, 8710, 8711});
    }

    public AdsAdapter(Context context, List<AdsModel> adsModelList) {
        mContext = context;
        this.adsModelList = adsModelList;
    }

    @Override
    public int getCount() {
        return adsModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return adsModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, so every field below is set on each call to
        // overwrite the previous item's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ads_item_ad, parent, false);
        }
        AdsModel model = adsModelList.get(position);
        ImageView icon = convertView.findViewById(R.id.ad_icon);
        // adRes is boxed so that null can mean there is no bundled image; in that case adIcon is
        // loaded as a URL with Glide, and ads_placeholder shows until the image arrives.
        if (model.adRes != null) {
            icon.setImageResource(model.adRes);
        } else {
            Glide.with(mContext).load(model.adIcon).placeholder(R.drawable.ads_placeholder).into(icon);
        }
        ((TextView) convertView.findViewById(R.id.ad_name)).setText(model.adName);
        ((TextView) convertView.findViewById(R.id.ad_des)).setText(model.description);
        return convertView;
    }

}

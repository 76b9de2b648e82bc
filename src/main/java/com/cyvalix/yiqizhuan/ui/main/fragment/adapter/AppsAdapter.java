/*
 * Binds a list of AppsModel offers to list rows: each row shows the icon, name, subtitle,
 * formatted price and a button whose label depends on whether the app's package is installed, and
 * it wires three click listeners to each row. Each listener stores only the row position and looks
 * the offer up again through getItem when clicked. The list is held by reference, so changes the
 * owner makes to it show once the view is redrawn.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.adapter;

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
import com.cyvalix.yiqizhuan.baselibs.utils.anti.common.Utilities;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;

import java.util.List;

public class AppsAdapter extends BaseAdapter {

    static {
        fixHelper.fixfunc(new int[]{13519, 13520, 13521, 13522, 13523});
    }
    private Context mContext;
    private List<AppsModel> appsModelList;

    /**
     * Keeps the caller's list itself rather than a copy, so getCount and getView always read its
     * current contents; the owner must call notifyDataSetChanged after changing it.
     */
    public AppsAdapter(Context context, List<AppsModel> appsModelList) {
        this.mContext = context;
        this.appsModelList = appsModelList;

    }

    @Override
    public int getCount() {
        return appsModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return appsModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay stable when the list changes.
        return position;
    }

    /**
     * A row: icon, name, task, reward and the download/open button; a tap shows the details (the
     * offer's steps once loaded).
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Recycled rows are reused as they are, so every field below is set again on each bind and
        // no data from an earlier offer remains.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.main_item_app, viewGroup, false);
        }
        AppsModel model = appsModelList.get(position);
        // Glide loads the icon asynchronously and shows the grid placeholder until the image
        // arrives.
        Glide.with(mContext).load(model.appIconUrl).placeholder(R.drawable.main_grid_icon).into((ImageView) view.findViewById(R.id.app_icon));
        ((TextView) view.findViewById(R.id.app_name)).setText(model.appName);
        ((TextView) view.findViewById(R.id.app_subtitle)).setText(model.subTitle);
        ((TextView) view.findViewById(R.id.app_price)).setText(mContext.getString(R.string.main_app_price, model.appPrice));
        TextView button = view.findViewById(R.id.app_btn);
        // The label is chosen from the install state at bind time, so it changes to open once the
        // app is installed and the list is redrawn.
        button.setText(Utilities.hasPackageNameInstalled(mContext, model.appPackageName) ? R.string.main_app_open : R.string.main_app_download);
        ((TextView) view.findViewById(R.id.app_detail_des)).setText(model.moreDes != null ? model.moreDes : model.detailDes);
        // moreDes is shown in preference to detailDes just above, and the detail panel is
        // collapsed on every bind, so a recycled row that was expanded starts closed again;
        // listener 1 toggles it.
        view.findViewById(R.id.app_detail).setVisibility(View.GONE);
        // The listeners capture the position, not the model, and read the model through getItem
        // when the click happens.
        view.findViewById(R.id.app_top).setOnClickListener(new AppsItemClickListener1(this, position));
        button.setOnClickListener(new AppsItemClickListener2(this, position));
        view.findViewById(R.id.app_go).setOnClickListener(new AppsItemClickListener3(this, position));
        return view;
    }
}

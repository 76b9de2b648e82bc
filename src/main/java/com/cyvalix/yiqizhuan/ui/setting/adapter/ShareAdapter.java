/*
 * Shows a list of ShareMethodsModel entries in a list view, one row per entry with its title and
 * content in two text views. The list given to the constructor is kept as given, and every call
 * reads it directly.
 */
package com.cyvalix.yiqizhuan.ui.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.ui.setting.model.ShareMethodsModel;

import java.util.List;

public class ShareAdapter extends BaseAdapter {
    private Context mContext;
    private List<ShareMethodsModel> shareMethodsModelList;

    static {
        fixHelper.fixfunc(new int[]{12325, 12326, 12327, 12328, 12329});
    }

    public ShareAdapter(Context context,List<ShareMethodsModel> list){
        mContext = context;
        shareMethodsModelList = list;
    }
    @Override
    public int getCount() {
        return shareMethodsModelList.size();
    }

    @Override
    public Object getItem(int i) {
        return shareMethodsModelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are just positions, so an id changes when entries before it are added or
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses a recycled row when the list view supplies one, so the layout is inflated only
        // for new rows, and each row is refilled for position i.
        if (view == null) {
            // Passing the parent with false gives the row its layout params without attaching it,
            // since the list view attaches rows itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_share, viewGroup, false);
        }
        ShareMethodsModel model = shareMethodsModelList.get(i);
        ((TextView) view.findViewById(R.id.share_title)).setText(model.title);
        ((TextView) view.findViewById(R.id.share_content)).setText(model.content);
        return view;
    }
}

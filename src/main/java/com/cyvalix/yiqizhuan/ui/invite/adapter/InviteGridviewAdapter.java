/*
 * Draws the share targets of InviteFragment's grid, one icon and title per ShareGridViewModel. The
 * list is held as it was given. When InviteFragment$2 flips isShow and calls notifyDataSetChanged,
 * each row's selected state follows its model.
 */
package com.cyvalix.yiqizhuan.ui.invite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.ui.invite.model.ShareGridViewModel;

import java.util.List;

public class InviteGridviewAdapter extends BaseAdapter {
    private List<ShareGridViewModel> shareGridViewModelList;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{12110, 12111, 12112, 12113, 12114});
    }

    public InviteGridviewAdapter(Context context, List<ShareGridViewModel> shareGridViewModelList) {
        this.mContext = context;
        this.shareGridViewModelList = shareGridViewModelList;
    }


    @Override
    public int getCount() {
        return shareGridViewModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return shareGridViewModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no view can be reused; every field below is set on each call, so
            // a recycled row carries nothing over.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invite_grid, parent, false);
        }
        ShareGridViewModel model = shareGridViewModelList.get(position);
        ((ImageView) convertView.findViewById(R.id.iconImg)).setImageResource(model.iconRes);
        ((TextView) convertView.findViewById(R.id.titleTv)).setText(model.title);
        // Set every time, not only when true, so a reused view from a previously chosen item loses
        // its selected look.
        convertView.setSelected(model.isShow);
        return convertView;
    }
}

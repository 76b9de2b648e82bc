/*
 * Binds invite history entries to rows showing the friend's avatar, nickname, invite time and
 * bonus. The list is held by reference, so InviteHistoryActivity appends each page to it and then
 * calls notifyDataSetChanged.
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
import com.bumptech.glide.Glide;
import com.cyvalix.yiqizhuan.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import java.util.List;

public class InviteHistoryAdapter extends BaseAdapter {
    private Context mContext;
    private List<InviteHistoryModel.InviteListBean> inviteList;

    static {
        fixHelper.fixfunc(new int[]{2856, 2857, 2858, 2859, 2860});
    }

    public InviteHistoryAdapter(Context context, List<InviteHistoryModel.InviteListBean> inviteList) {
        this.mContext = context;
        this.inviteList = inviteList;
    }


    @Override
    public int getCount() {
        return inviteList.size();
    }

    @Override
    public Object getItem(int position) {
        return inviteList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when nothing can be reused; all four fields below are set again for
            // recycled rows.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invite_history, parent, false);
        }
        // invite_time is read as milliseconds since the epoch and shown as yyyy-MM-dd HH:mm; the
        // bonus goes through the invite_history_bonus format string.
        InviteHistoryModel.InviteListBean bean = inviteList.get(position);
        // Glide loads nickicon into the row's image and shows invite_qq until it arrives.
        Glide.with(mContext).load(bean.nickicon).placeholder(R.drawable.invite_qq).into((ImageView) convertView.findViewById(R.id.iconImg));
        ((TextView) convertView.findViewById(R.id.nicknameTv)).setText(bean.nickname);
        ((TextView) convertView.findViewById(R.id.timeTv)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(bean.invite_time)));
        ((TextView) convertView.findViewById(R.id.bonusTv)).setText(mContext.getString(R.string.invite_history_bonus, bean.bonus));
        return convertView;
    }
}

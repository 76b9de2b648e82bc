package com.cyvalix.yiqizhuan.ui.invite.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

import java.util.List;

public class InviteHistoryAdapter extends BaseAdapter {
    private Context mContext;
    private List<InviteHistoryModel.InviteListBean> exchangeHistoryModelList;

    // method bodies are supplied at runtime by fixHelper
    static {
        fixHelper.fixfunc(new int[]{2856, 2857, 2858, 2859, 2860});
    }

    /**
     * Stores the given list and context as they are, with no null check and no copy, so a null
     * list stays null.
     */
    public InviteHistoryAdapter(Context context, List<InviteHistoryModel.InviteListBean> exchangeHistoryModelList) {
        this.mContext = context;
        this.exchangeHistoryModelList = exchangeHistoryModelList;
    }


    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    /**
     * convertView is null when no recycled row is available.
     */
    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
}

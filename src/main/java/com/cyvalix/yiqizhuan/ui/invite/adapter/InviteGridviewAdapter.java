package com.cyvalix.yiqizhuan.ui.invite.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.invite.model.ShareGridViewModel;

import java.util.List;

public class InviteGridviewAdapter extends BaseAdapter {
    private List<ShareGridViewModel> shareGridViewModelList;
    private Context mContext;

    // method bodies are supplied at runtime by fixHelper
    static {
        // Runs on class initialisation, ahead of the constructor and every native call.
        fixHelper.fixfunc(new int[]{12110, 12111, 12112, 12113, 12114});
    }

    /**
     * The adapter shows the caller's list directly. After structural changes, call
     * notifyDataSetChanged before the grid will redraw.
     */
    public InviteGridviewAdapter(Context context, List<ShareGridViewModel> shareGridViewModelList) {
        this.mContext = context;
        this.shareGridViewModelList = shareGridViewModelList;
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

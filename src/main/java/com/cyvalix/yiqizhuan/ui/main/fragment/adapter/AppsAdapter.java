package com.cyvalix.yiqizhuan.ui.main.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;

import java.util.List;

public class AppsAdapter extends BaseAdapter {

    static {
        // Runs once when the class loads, before any instance exists or any method here is called.
        fixHelper.fixfunc(new int[]{13519, 13520, 13521, 13522, 13523});
    }
    private Context mContext;
    /**
     * Same list object the caller passed, not a copy; after changing it, call notifyDataSetChanged
     * so rows redraw.
     */
    private List<AppsModel> appsModelList;

    public AppsAdapter(Context context, List<AppsModel> appsModelList) {
        this.mContext = context;
        this.appsModelList = appsModelList;

    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View view, ViewGroup viewGroup);
}

package com.cyvalix.yiqizhuan.ui.ads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;

import java.util.List;

public class AppsSignAdapter extends BaseAdapter {
    private Context mContext;
    private List<AppsModel> appsModelList;
    private LayoutInflater inflater;
    private int typeCount;
    /**
     * BaseAdapter requires getItemViewType to return values from 0 to getViewTypeCount() - 1.
     * Because these types start at 1, returning tomorrrwSignList (4) needs a view type count of at
     * least 5.
     */
    public static final int signTitle = 1;
    public static final int signList = 2;
    public static final int tomorwSignTitle = 3;
    public static final int tomorrwSignList = 4;

    static {
        fixHelper.fixfunc(new int[]{15130, 15131, 15132, 15133, 15134, 15135, 15136, 15137, 15138});
    }

    /**
     * The type argument is stored as typeCount unchecked, and the list is kept by reference rather
     * than copied.
     */
    public AppsSignAdapter(Context context, List<AppsModel> appsModelList, int type) {
        mContext = context;
        this.appsModelList = appsModelList;
        this.typeCount = type;
    }

    @Override
    public native int getCount();

    @Override
    public native int getViewTypeCount();

    @Override
    public native int getItemViewType(int position);

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    private native void setTitleView(View view, int viewType, int position);

    private native void setView(View view, int viewType, int position);

}

package com.cyvalix.yiqizhuan.ui.main.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.TaskGridViewModel;

import java.util.List;

public class TopGridviewAdapter extends BaseAdapter {

    static {
        fixHelper.fixfunc(new int[]{1426, 1427, 1428, 1429, 1430});
    }
    private Context mContext;

    /**
     * Same list the caller passed; edits must be followed by notifyDataSetChanged on the UI
     * thread.
     */
    private List<TaskGridViewModel> taskGridViewModelList;

    public TopGridviewAdapter(Context context, List<TaskGridViewModel> taskGridViewModelList) {
        this.mContext = context;
        this.taskGridViewModelList = taskGridViewModelList;

    }
    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    /**
     * view is a recycled cell or null; a reused cell still shows its old item until every field is
     * rebound.
     */
    @Override
    public native View getView( int position,  View view,  ViewGroup viewGroup);
}

/*
 * Fills a grid with task tiles, each showing its model's icon resource and title; the other
 * TaskGridViewModel fields are not read here.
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
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.TaskGridViewModel;

import java.util.List;

public class TopGridviewAdapter extends BaseAdapter {

    static {
        fixHelper.fixfunc(new int[]{1426, 1427, 1428, 1429, 1430});
    }
    private Context mContext;

    private List<TaskGridViewModel> taskGridViewModelList;

    public TopGridviewAdapter(Context context, List<TaskGridViewModel> taskGridViewModelList) {
        this.mContext = context;
        this.taskGridViewModelList = taskGridViewModelList;

    }
    @Override
    public int getCount() {
        return taskGridViewModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return taskGridViewModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView( int position,  View view,  ViewGroup viewGroup) {
        // Recycled cells are reused directly; the icon and the title are both set on every bind,
        // so nothing from the previous tile remains.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.main_item_task_grid, viewGroup, false);
        }
        // iconRes is an Integer that is unboxed for setImageResource, so every model needs it set;
        // a null value throws NullPointerException during binding.
        TaskGridViewModel model = taskGridViewModelList.get(position);
        ((ImageView) view.findViewById(R.id.grid_icon)).setImageResource(model.iconRes);
        ((TextView) view.findViewById(R.id.grid_title)).setText(model.title);
        return view;
    }
}

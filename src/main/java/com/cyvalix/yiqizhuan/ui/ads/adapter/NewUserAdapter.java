/*
 * Shows the new-user task list: each DatalistBean becomes an ads_item_newuser row with the task
 * name, its point value formatted through ads_points, and a finished or unfinished icon. Row views
 * cache their child views in a ViewHolder stored as the view's tag, so a recycled row skips the
 * lookups. The list is held by reference, and positions double as item ids.
 */
package com.cyvalix.yiqizhuan.ui.ads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.ui.ads.model.NewUserModel;

import java.util.List;

public class NewUserAdapter extends BaseAdapter {

    private Context mContext;
    private List<NewUserModel.DatalistBean> newUserModelList;
    private LayoutInflater inflater;

    static {
        fixHelper.fixfunc(new int[]{6341, 6342, 6343, 6344, 6345});
    }

    public NewUserAdapter(Context context, List<NewUserModel.DatalistBean> newUserModelList) {
        this.mContext = context;
        this.newUserModelList = newUserModelList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return newUserModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return newUserModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its ViewHolder attached as the tag; recycled rows read the
        // holder back instead of calling findViewById again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ads_item_newuser, parent, false);
            holder = new ViewHolder();
            holder.taskName = convertView.findViewById(R.id.taskName);
            holder.taskPoint = convertView.findViewById(R.id.taskPoint);
            holder.finishStatus = convertView.findViewById(R.id.finishStatus);
            convertView.setTag(holder);
        } else {
            // The cast assumes the row came from this adapter, since every row it inflates is
            // tagged with a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        NewUserModel.DatalistBean bean = newUserModelList.get(position);
        holder.taskName.setText(bean.task_name);
        holder.taskPoint.setText(mContext.getString(R.string.ads_points, bean.point));
        // Only an isFinish of 1 counts as finished; 0 or any other value shows the unfinished
        // icon.
        holder.finishStatus.setImageResource(bean.isFinish == 1 ? R.drawable.ads_finished : R.drawable.ads_unfinished);
        return convertView;
    }

    /**
     * This is an inner class rather than a static one, so each holder keeps a reference to its
     * adapter.
     */
    private class ViewHolder {
        public TextView taskName;
        public TextView taskPoint;
        public ImageView finishStatus;

        static {
            fixHelper.fixfunc(new int[]{8947, 8948});
        }
    }
}

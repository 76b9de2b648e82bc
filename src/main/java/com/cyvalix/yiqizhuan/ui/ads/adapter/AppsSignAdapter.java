/*
 * Lays out the sign-in list as a title row for today, today's tasks, a title row for tomorrow,
 * then tomorrow's tasks. Positions are mapped to view types by counting today's tasks, and
 * getItem, getView and setView all follow that mapping, so the backing list must keep today's
 * entries before tomorrow's. Title rows inflate ads_item_sign_title and task rows inflate
 * ads_item_sign; tomorrow's rows are disabled and labelled as waiting.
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
import com.bumptech.glide.Glide;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;

import java.util.List;

public class AppsSignAdapter extends BaseAdapter {
    private Context mContext;
    private List<AppsModel> appsModelList;
    private LayoutInflater inflater;
    /**
     * Returned unchanged from getViewTypeCount; SignActivity passes 5.
     */
    private int typeCount;
    /**
     * BaseAdapter requires getItemViewType to return values from 0 to getViewTypeCount() - 1.
     * Because these types start at 1, returning tomorrwSignList (4) needs a view type count of at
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
     * The list holds today's sign-ins, then tomorrow's (isTomory); each part is shown under its title row.
     * The typeCount argument is stored unchecked, and the list is kept by reference rather
     * than copied.
     */
    public AppsSignAdapter(Context context, List<AppsModel> appsModelList, int typeCount) {
        mContext = context;
        this.appsModelList = appsModelList;
        this.typeCount = typeCount;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The two extra positions hold the title rows, and both are counted even when one section
        // has no tasks. An empty list yields no rows at all, which lets ListView show its empty
        // view.
        return appsModelList.isEmpty() ? 0 : appsModelList.size() + 2;
    }

    private int todayCount() {
        // The count is recalculated on every call, so each getItemViewType call walks the whole
        // list.
        int count = 0;
        for (AppsModel model : appsModelList) {
            count += model.isTomory ? 0 : 1;
        }
        return count;
    }

    @Override
    public int getViewTypeCount() {
        return typeCount;
    }

    @Override
    public int getItemViewType(int position) {
        int today = todayCount();
        if (position == 0) {
            return signTitle;
        }
        // Example with 2 tasks today and 1 tomorrow: position 0 is the title, 1 and 2 are today's
        // tasks, 3 is tomorrow's title and 4 is tomorrow's task.
        if (position <= today) {
            return signList;
        }
        return position == today + 1 ? tomorwSignTitle : tomorrwSignList;
    }

    @Override
    public Object getItem(int position) {
        int type = getItemViewType(position);
        if (type == signTitle || type == tomorwSignTitle) {
            return null;
        }
        // Today's tasks sit one position past the first title, and tomorrow's tasks sit two past
        // because both titles come before them; in the example above, position 4 maps to list
        // index 2.
        return appsModelList.get(type == signList ? position - 1 : position - 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        boolean title = viewType == signTitle || viewType == tomorwSignTitle;
        // ListView recycles views per view type, so a title view is never handed back for a task
        // row and the layout inflated here matches the type.
        if (convertView == null) {
            convertView = inflater.inflate(title ? R.layout.ads_item_sign_title : R.layout.ads_item_sign, parent, false);
        }
        if (title) {
            setTitleView(convertView, viewType, position);
        } else {
            setView(convertView, viewType, position);
        }
        return convertView;
    }

    private void setTitleView(View view, int viewType, int position) {
        ((TextView) view.findViewById(R.id.sign_title)).setText(viewType == signTitle ? R.string.ads_sign_today : R.string.ads_sign_tomorrow);
    }

    private void setView(View view, int viewType, int position) {
        AppsModel model = (AppsModel) getItem(position);
        Glide.with(mContext).load(model.appIconUrl).placeholder(R.drawable.ads_placeholder).into((ImageView) view.findViewById(R.id.sign_icon));
        ((TextView) view.findViewById(R.id.sign_name)).setText(model.appName);
        ((TextView) view.findViewById(R.id.sign_des)).setText(model.subTitle);
        ((TextView) view.findViewById(R.id.sign_price)).setText(mContext.getString(R.string.ads_points, model.appPrice));
        TextView button = view.findViewById(R.id.sign_btn);
        button.setText(viewType == signList ? R.string.ads_sign : R.string.ads_sign_wait);
        // Only today's rows stay enabled; separately, SignItemClickListener ignores rows flagged
        // isTomory.
        view.setEnabled(viewType == signList);
    }

}

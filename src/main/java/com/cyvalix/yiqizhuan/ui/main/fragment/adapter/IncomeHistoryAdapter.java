/*
 * Shows the user's income records as list rows using the view-holder pattern. Each row shows a
 * fixed icon, the record's name, its time as yyyy-MM-dd HH:mm and the amount as a plus sign, two
 * decimals and a yuan suffix. Records are read from the list that was passed in, so the owner must
 * notify the adapter after changing it.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.widget.CircleImageView;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.IncomeDetail;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IncomeHistoryAdapter extends BaseAdapter {


    static {
        fixHelper.fixfunc(new int[]{644, 645, 646, 647, 648});
    }
    private Context mContext;
    private List<IncomeDetail.IncomeListBean> incomeListBeanList;
    /**
     * Created once in the constructor and reused to inflate every new row.
     */
    private LayoutInflater inflater;

    public IncomeHistoryAdapter(Context context, List<IncomeDetail.IncomeListBean> incomeListBeanList) {
        this.mContext = context;
        this.incomeListBeanList = incomeListBeanList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return incomeListBeanList.size();
    }

    @Override
    public Object getItem( int i) {
        return incomeListBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView( int i,  View view,  ViewGroup viewGroup) {
        ViewHolder holder;
        // Only newly inflated rows do the findViewById lookups; a recycled row gets its holder
        // back from the view tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_income_history, viewGroup, false);
            holder = new ViewHolder();
            holder.taskIcon = view.findViewById(R.id.taskIcon);
            holder.taskName = view.findViewById(R.id.taskName);
            holder.taskTime = view.findViewById(R.id.taskTime);
            holder.taskPoint = view.findViewById(R.id.taskPoint);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        IncomeDetail.IncomeListBean bean = incomeListBeanList.get(i);
        // Every record gets the same drawable; income_type is not consulted.
        holder.taskIcon.setImageResource(R.drawable.main_income_icon);
        holder.taskName.setText(bean.income_name);
        // new Date reads income_time as milliseconds since the epoch; the formatter uses the
        // device's default time zone, and Locale.CHINA affects only locale symbols.
        holder.taskTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(bean.income_time)));
        // DecimalFormat "0.00" always prints two decimals, so 3.5 shows as +3.50元 and 0 as +0.00元.
        holder.taskPoint.setText("+" + new DecimalFormat("0.00").format(bean.income_money) + "元");
        return view;
    }

    /**
     * Holds the four row views so a rebind skips the lookups; it is stored as the row's tag.
     */
    private static class ViewHolder {

        static {
            fixHelper.fixfunc(new int[]{14457, 14458});
        }

         public TextView taskPoint;

         public CircleImageView taskIcon;

         public TextView taskName;

         public TextView taskTime;
    }
}

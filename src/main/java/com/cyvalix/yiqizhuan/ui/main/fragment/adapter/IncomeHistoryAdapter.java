package com.cyvalix.yiqizhuan.ui.main.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.widget.CircleImageView;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.IncomeDetail;

import java.util.List;

public class IncomeHistoryAdapter extends BaseAdapter {


    static {
        fixHelper.fixfunc(new int[]{644, 645, 646, 647, 648});
    }
    private Context mContext;
    /**
     * Held by reference, not copied; edits to it show only after notifyDataSetChanged.
     */
    private List<IncomeDetail.IncomeListBean> incomeListBeanList;
    private LayoutInflater inflater;

    public IncomeHistoryAdapter(Context context, List<IncomeDetail.IncomeListBean> incomeListBeanList) {
        this.mContext = context;
        this.incomeListBeanList = incomeListBeanList;
        // Built once here from the given context, so every row is inflated with that context's
        // theme.
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem( int i);

    @Override
    public native long getItemId(int i);

    @Override
    public native View getView( int i,  View view,  ViewGroup viewGroup);

    /**
     * Per-row cache of child views, so a recycled row can skip looking them up again.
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

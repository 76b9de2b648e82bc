package com.cyvalix.yiqizhuan.ui.main.taobao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;

import java.util.List;

@SuppressWarnings("all")
public class TaobaoListAdapter extends BaseAdapter{
    static {
        fixHelper.fixfunc(new int[]{9462, 9463, 9464, 9465, 9466});//TaobaoListAdapter.java
    }
    private LayoutInflater inflater;
    private List<TaobaoModel> taobaoModelList;
    private Context context;
    private View view;

    public TaobaoListAdapter(Context context, List<TaobaoModel> list) {
        this.context = context;
        // Stores the caller's list itself, not a copy, so later changes to it show up here once
        // notifyDataSetChanged is called.
        this.taobaoModelList = list;
        // The context must not be null here; the inflater is made once and reused for every row.
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position) ;

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

}

package com.cyvalix.yiqizhuan.ui.ads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.ads.model.NewUserModel;

import java.util.List;

public class NewUserAdapter extends BaseAdapter {

    private Context mContext;
    private List<NewUserModel.DatalistBean> newUserModelList;
    private LayoutInflater inflater;

    static {
        fixHelper.fixfunc(new int[]{6341, 6342, 6343, 6344, 6345});
    }

    /**
     * The list is kept by reference, so entries the caller adds or removes later are what this
     * adapter sees.
     */
    public NewUserAdapter(Context context, List<NewUserModel.DatalistBean> newUserModelList) {
        this.mContext = context;
        this.newUserModelList = newUserModelList;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Being a non-static inner class, each holder carries an implicit reference to its enclosing
     * NewUserAdapter.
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

package com.cyvalix.yiqizhuan.ui.main.taobao;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseFragment;
import com.cyvalix.yiqizhuan.baselibs.widget.RefreshListView;

import java.util.List;

@SuppressWarnings("all")
public class TaobaoListFragment extends LibBaseFragment {

    private List<TaobaoModel> taobaoModelList;
    private RefreshListView listView;
    private TaobaoListAdapter adapter;
    private int loadDateNum;
    private int page;
    private TextView hintTv;

    /**
     * Package-private, unlike the fields above, so the listener classes in this package can read
     * and change them.
     */
    long currentTime;

    int longtime;

   static {
    // Runs once on class initialization, before any fragment instance exists and so before
    // onCreate or onCreateView.
    fixHelper.fixfunc(new int[]{13828, 13829, 13830, 13831, 13832, 13833});//TaobaoListFragment.java
}
    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) ;

    private native void initView(View view);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onDestroy() ;

    private native void qureyGoods();

}

package com.cyvalix.yiqizhuan.ui.main.taobao;

import android.widget.AbsListView;

import com.ali.fixHelper;

@SuppressWarnings("all")
class TaobaoScrollListener implements AbsListView.OnScrollListener{
    static {
    fixHelper.fixfunc(new int[]{14420, 14421, 14422});//TaobaoScrollListener.java
}
    TaobaoScrollListener(TaobaoListFragment fragment){
            this.fragment=fragment;
    }
    TaobaoListFragment fragment;

    @Override
    public native void onScrollStateChanged(AbsListView absListView, int scrollState);

    /**
     * Called often, including on layout without any user scrolling, and totalItemCount includes
     * any header and footer views.
     */
    @Override
    public native void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) ;
}

/*
 * Starts the next page load when the goods list stops scrolling with its last row in view, at most
 * once per fragment.loadInterval ms. Scroll progress itself is ignored.
 */
package com.cyvalix.yiqizhuan.ui.main.taobao;

import android.widget.AbsListView;

import com.ali.fixHelper;

@SuppressWarnings("all")
class TaobaoScrollListener implements AbsListView.OnScrollListener{
    static {
    fixHelper.fixfunc(new int[]{14420, 14421, 14422});
}
    TaobaoScrollListener(TaobaoListFragment fragment){
            this.fragment=fragment;
    }
    TaobaoListFragment fragment;

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        long now = System.currentTimeMillis();
        // Example: 10 rows, last visible position 9, previous load 1500 ms ago with an interval of
        // 1000 ms, so a load starts. The count check keeps an empty list out, where count - 1
        // would be -1.
        if (scrollState == SCROLL_STATE_IDLE && absListView.getCount() > 0
                && absListView.getLastVisiblePosition() == absListView.getCount() - 1
                && now - fragment.lastLoadTime > fragment.loadInterval) {
            // Stamped before loading, so a second idle event inside the interval is dropped even
            // while the first reply is still pending.
            fragment.lastLoadTime = now;
            fragment.loadNextPage();
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}

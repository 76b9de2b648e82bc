/*
 * Registers itself as the only scroll listener on the ListView base, forwards each callback to an
 * outside listener kept in a field, and asks for more rows when scrolling settles at the end.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView that calls its OnLoadMoreListener when scrolling stops with the last row on screen.
 * A listener given to setOnScrollListener still gets every scroll callback.
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {

    private OnLoadMoreListener onLoadMoreListener;
    private OnScrollListener onScrollListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public RefreshListView(Context context) {
        this(context, null);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering through super means the overridden setter below, which only stores the
        // outside listener, cannot displace this one.
        super.setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
        // The count check stops an empty list from matching, because there the last visible
        // position is -1, which equals count minus one; the request fires on every idle state at
        // the end, not once per page.
        if (scrollState == SCROLL_STATE_IDLE && onLoadMoreListener != null && getCount() > 0
                && getLastVisiblePosition() == getCount() - 1) {
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}

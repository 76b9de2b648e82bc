/*
 * A horizontally scrolling AdapterView that keeps only visible item views as children and recycles
 * the rest. mCurrentX is the scroll position of the last layout and mNextX the requested one.
 * Gestures, flings and scrollTo change mNextX or the Scroller and then call requestLayout. Each
 * onLayout clamps mNextX, removes children that left the screen, adds adapter views on either
 * side, and positions them by the delta dx. Layout state is guarded by the view's own lock, which
 * the synchronized methods and the inner classes share.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import com.ali.fixHelper;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Horizontally scrolling AdapterView. The data observer,
 * runnable and gesture listener reach private state through the static accessors below.
 */
public class HorizontalListView extends AdapterView {

    public boolean mAlwaysOverrideTouch;
    protected ListAdapter mAdapter;
    /**
     * Adapter position of the item just left of the first child; -1 when the first child is item 0
     * or nothing is shown.
     */
    private int mLeftViewIndex;
    /**
     * Adapter position of the next item to add on the right, one past the last child.
     */
    private int mRightViewIndex;
    protected int mCurrentX;
    protected int mNextX;
    /**
     * Largest allowed scroll; stays Integer.MAX_VALUE until the last item has been added and
     * measured.
     */
    private int mMaxX;
    /**
     * Left edge of the first child relative to the view, zero or negative; it grows when left
     * children are dropped and shrinks when they are added back.
     */
    private int mDisplayOffset;
    protected Scroller mScroller;
    private GestureDetector mGesture;
    /**
     * Views removed from the layout; each one is handed back to the adapter as convertView so it
     * can be reused.
     */
    private Queue<View> mRemovedViewQueue;
    private AdapterView.OnItemSelectedListener mOnItemSelected;
    private AdapterView.OnItemClickListener mOnItemClicked;
    private AdapterView.OnItemLongClickListener mOnItemLongClicked;
    /**
     * Set by the data observer; makes the next onLayout rebuild all children while keeping the
     * scroll position.
     */
    private boolean mDataChanged;
    private DataSetObserver mDataObserver;
    private GestureDetector.OnGestureListener mOnGesture;

    static {
        fixHelper.fixfunc(new int[]{11144, 11145, 11146, 11147, 11148, 11149, 11150, 11151, 11152, 11153, 11154, 11155,
                11156, 11157, 11158, 11159, 11160, 11161, 11162, 11163, 11164, 11165, 11166});
    }

    // accessors used by the inner classes
    static boolean access$002(HorizontalListView listView, boolean value) {
        listView.mDataChanged = value;
        return value;
    }

    static void access$100(HorizontalListView listView) {
        listView.reset();
    }

    static AdapterView.OnItemClickListener access$200(HorizontalListView listView) {
        return listView.mOnItemClicked;
    }

    static int access$300(HorizontalListView listView) {
        return listView.mLeftViewIndex;
    }

    static AdapterView.OnItemSelectedListener access$400(HorizontalListView listView) {
        return listView.mOnItemSelected;
    }

    static AdapterView.OnItemLongClickListener access$500(HorizontalListView listView) {
        return listView.mOnItemLongClicked;
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAlwaysOverrideTouch = true;
        mRemovedViewQueue = new LinkedList<View>();
        mDataObserver = new HorizontalListView$1(this);
        mOnGesture = new HorizontalListView$3(this);
        initView();
    }

    /**
     * Clears scroll and index state: mLeftViewIndex -1 with mRightViewIndex 0 means no item is
     * shown yet. A fresh Scroller and GestureDetector are made each time, which also drops any
     * running fling.
     */
    private synchronized void initView() {
        mLeftViewIndex = -1;
        mRightViewIndex = 0;
        mDisplayOffset = 0;
        mCurrentX = 0;
        mNextX = 0;
        mMaxX = Integer.MAX_VALUE;
        mScroller = new Scroller(getContext());
        mGesture = new GestureDetector(getContext(), mOnGesture);
    }
    private synchronized void reset() {
        initView();
        removeAllViewsInLayout();
        requestLayout();
    }
    @Override
    public View getSelectedView() {
        return null;
    }
    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }
    @Override
    public void setAdapter(Adapter adapter) {
        // The cast throws ClassCastException for an Adapter that is not a ListAdapter.
        setAdapter((ListAdapter) adapter);
    }
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first, so its later changes no longer reach this list.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mDataObserver);
        reset();
    }
    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        mOnItemSelected = listener;
    }
    @Override
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        mOnItemLongClicked = listener;
    }
    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClicked = listener;
    }
    @Override
    public void setSelection(int position) {
    }
    private void addAndMeasureChild(View child, int viewPos) {
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            // Children without their own params ask for the list's full size; measurement still
            // caps them AT_MOST at the list's width and height.
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // Passing true for preventRequestLayout stops a child added during onLayout from
        // scheduling another layout pass.
        addViewInLayout(child, viewPos, params, true);
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
    }
    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        if (mDataChanged) {
            // Children are rebuilt from item 0 and then shifted left by the old scroll position,
            // so the user stays where they were.
            int oldCurrentX = mCurrentX;
            initView();
            removeAllViewsInLayout();
            mNextX = oldCurrentX;
            mDataChanged = false;
        }
        // During a fling or scrollTo, the Scroller supplies the next position.
        if (mScroller.computeScrollOffset()) {
            mNextX = mScroller.getCurrX();
        }
        // mNextX is clamped to 0..mMaxX, and the Scroller is stopped at either end.
        if (mNextX <= 0) {
            mNextX = 0;
            mScroller.forceFinished(true);
        }
        if (mNextX >= mMaxX) {
            mNextX = mMaxX;
            mScroller.forceFinished(true);
        }
        // dx is how far the children move in this pass and is negative when scrolling toward later
        // items. Example: mCurrentX 100 and mNextX 140 give dx -40, so every child shifts 40
        // pixels left.
        int dx = mCurrentX - mNextX;
        removeNonVisibleItems(dx);
        fillList(dx);
        positionItems(dx);
        // Committed only after the children have moved, so the next delta is measured from here.
        mCurrentX = mNextX;
        // Layout keeps running, one posted pass per frame, until the Scroller finishes.
        if (!mScroller.isFinished()) {
            post(new HorizontalListView$2(this));
        }
    }
    /**
     * Starts from the last child's right edge and the first child's left edge; with no children,
     * both start at 0.
     */
    private void fillList(final int dx) {
        View child = getChildAt(getChildCount() - 1);
        fillListRight(child != null ? child.getRight() : 0, dx);
        child = getChildAt(0);
        fillListLeft(child != null ? child.getLeft() : 0, dx);
    }
    private void fillListRight(int rightEdge, final int dx) {
        // Items are added while the right edge, after this pass's shift, is still inside the view.
        // Example: width 300, dx -40 and rightEdge 320 give 280 < 300, so one more item is added.
        while (rightEdge + dx < getWidth() && mRightViewIndex < mAdapter.getCount()) {
            View child = mAdapter.getView(mRightViewIndex, mRemovedViewQueue.poll(), this);
            addAndMeasureChild(child, -1);
            rightEdge += child.getMeasuredWidth();
            if (mRightViewIndex == mAdapter.getCount() - 1) {
                // Once the last item is placed, mMaxX is the scroll at which its right edge meets
                // the view's right edge: mCurrentX 0, rightEdge 900 and width 300 give 600. It is
                // never negative, so content narrower than the view cannot scroll.
                mMaxX = Math.max(0, mCurrentX + rightEdge - getWidth());
            }
            mRightViewIndex++;
        }
    }
    private void fillListLeft(int leftEdge, final int dx) {
        // The loop stops at item 0. mDisplayOffset moves left by each added width, so
        // positionItems starts the row at the new first child.
        while (leftEdge + dx > 0 && mLeftViewIndex >= 0) {
            View child = mAdapter.getView(mLeftViewIndex, mRemovedViewQueue.poll(), this);
            addAndMeasureChild(child, 0);
            leftEdge -= child.getMeasuredWidth();
            mLeftViewIndex--;
            mDisplayOffset -= child.getMeasuredWidth();
        }
    }
    private void removeNonVisibleItems(final int dx) {
        View child = getChildAt(0);
        // A child whose right edge is at or left of 0 after the shift is off screen. Its width is
        // added to mDisplayOffset so the remaining children keep their place.
        while (child != null && child.getRight() + dx <= 0) {
            mDisplayOffset += child.getMeasuredWidth();
            mRemovedViewQueue.offer(child);
            removeViewInLayout(child);
            mLeftViewIndex++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        // A child whose left edge is at or past the width after the shift is dropped, and
        // mRightViewIndex steps back so the item is added again later.
        while (child != null && child.getLeft() + dx >= getWidth()) {
            mRemovedViewQueue.offer(child);
            removeViewInLayout(child);
            mRightViewIndex--;
            child = getChildAt(getChildCount() - 1);
        }
    }
    private void positionItems(final int dx) {
        if (getChildCount() > 0) {
            // Children are laid out left to right from mDisplayOffset, each at its measured size
            // with top 0; the gap after each one is its right padding.
            mDisplayOffset += dx;
            int left = mDisplayOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth();
                child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
                left += childWidth + child.getPaddingRight();
            }
        }
    }
    public synchronized void scrollTo(int x) {
        // Starts a Scroller animation from the requested position to x; onLayout reads it on each
        // frame.
        mScroller.startScroll(mNextX, 0, x - mNextX, 0);
        requestLayout();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // The detector sees every event even after a child has handled it, so taps on clickable
        // children still reach the list's item listeners.
        handled |= mGesture.onTouchEvent(ev);
        return handled;
    }
    protected boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        synchronized (this) {
            // Velocity is negated because a leftward fling (negative velocityX) must increase
            // mNextX; the fling is bounded to 0..mMaxX.
            mScroller.fling(mNextX, 0, (int) -velocityX, 0, 0, mMaxX, 0, 0);
        }
        requestLayout();
        return true;
    }
    protected boolean onDown(MotionEvent e) {
        // Touching down stops any running fling, and returning true lets the detector deliver the
        // rest of the gesture.
        mScroller.forceFinished(true);
        return true;
    }

}

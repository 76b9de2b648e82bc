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

import java.util.Queue;

/**
 * Horizontally scrolling AdapterView. Layout, touch and scrolling are native. The data observer,
 * runnable and gesture listener reach private state through the static accessors below.
 */
public class HorizontalListView extends AdapterView {

    public boolean mAlwaysOverrideTouch;
    protected ListAdapter mAdapter;
    private int mLeftViewIndex;
    private int mRightViewIndex;
    protected int mCurrentX;
    protected int mNextX;
    private int mMaxX;
    private int mDisplayOffset;
    protected Scroller mScroller;
    private GestureDetector mGesture;
    private Queue<View> mRemovedViewQueue;
    private AdapterView.OnItemSelectedListener mOnItemSelected;
    private AdapterView.OnItemClickListener mOnItemClicked;
    private AdapterView.OnItemLongClickListener mOnItemLongClicked;
    private boolean mDataChanged;
    private DataSetObserver mDataObserver;
    private GestureDetector.OnGestureListener mOnGesture;

    // native method bodies are bound by index
    static {
        fixHelper.fixfunc(new int[]{11144, 11145, 11146, 11147, 11148, 11149, 11150, 11151, 11152, 11153, 11154, 11155,
                11156, 11157, 11158, 11159, 11160, 11161, 11162, 11163, 11164, 11165, 11166});
    }

    // accessors used by the inner classes
    static boolean access$002(HorizontalListView listView, boolean value) {
        listView.mDataChanged = value;
        return value;
    }

    /**
     * Lets inner classes call the private reset().
     */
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

    /**
     * Only the XML-inflation constructor exists, so this view can be inflated from a layout but
     * not built with new HorizontalListView(context).
     */
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private native void initView();
    private native void reset();
    @Override
    public   native View getSelectedView();
    @Override
    public native Adapter getAdapter();
    /**
     * Overrides AdapterView's setAdapter(Adapter). An argument whose static type is ListAdapter
     * selects the overload below at compile time.
     */
    @Override
    public native void setAdapter(Adapter adapter);
    public   native void setAdapter(ListAdapter adapter);
    @Override
    public   native void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener);
    @Override
    public   native void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener);
    @Override
    public   native void setOnItemClickListener(AdapterView.OnItemClickListener listener);
    /**
     * Needs its own name because Java cannot overload getAdapter() by return type alone.
     */
    public   native ListAdapter getAdapter_2();
    @Override
    public   native void setSelection(int position);
    private   native void addAndMeasureChild(View child, int viewPos);
    @Override
    protected native void onLayout(boolean changed, int left, int top, int right, int bottom);
    private   native void fillList(final int dx);
    private   native void fillListRight(int rightEdge, final int dx);
    private   native void fillListLeft(int leftEdge, final int dx);
    private   native void removeNonVisibleItems(final int dx);
    private   native void positionItems(final int dx);
    /**
     * Overloads View.scrollTo(int, int) rather than overriding it, so two-argument calls still go
     * to View's version.
     */
    public   native void scrollTo(int x);
    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);
    /**
     * onFling and onDown are plain members of the view, not gesture callbacks. GestureDetector
     * never calls them by itself.
     */
    protected   native boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
    protected native boolean onDown(MotionEvent e);

}

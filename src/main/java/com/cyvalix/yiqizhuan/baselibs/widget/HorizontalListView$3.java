package com.cyvalix.yiqizhuan.baselibs.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Gesture callbacks for the list. It extends SimpleOnGestureListener, so any callback not declared
 * here keeps the framework default.
 */
class HorizontalListView$3 extends GestureDetector.SimpleOnGestureListener {
    HorizontalListView this$0;

    // native method bodies are bound by index
    static {
        fixHelper.fixfunc(new int[]{14735, 14736, 14737, 14738, 14739, 14740, 14741});
    }

    HorizontalListView$3(HorizontalListView paramHorizontalListView)
    {
        this.this$0 = paramHorizontalListView;
    }

    private native boolean isEventWithinView(MotionEvent e, View child);

    /**
     * The return value decides whether GestureDetector keeps tracking this gesture. Returning
     * false drops the rest of it, including scroll and fling.
     */
    @Override
    public native boolean onDown(MotionEvent e);

    @Override
    public native boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX, final float velocityY);

    @Override
    public native boolean onScroll(MotionEvent e1, MotionEvent e2, final float distanceX, final float distanceY);

    @Override
    public native void onLongPress(MotionEvent e);

    /**
     * GestureDetector fires this only after ruling out a double tap, so it arrives a short delay
     * after the finger lifts.
     */
    @Override
    public native boolean onSingleTapConfirmed(MotionEvent e);
}

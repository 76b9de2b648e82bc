/*
 * Gesture listener behind the list's GestureDetector. Down and fling are passed to the list's own
 * methods, while scroll moves mNextX and asks for a layout, which moves the children. Single tap
 * and long press find the child under the finger by its screen rectangle and report its adapter
 * position to the list's listeners.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class HorizontalListView$3 extends GestureDetector.SimpleOnGestureListener {
    HorizontalListView this$0;

    static {
        fixHelper.fixfunc(new int[]{14735, 14736, 14737, 14738, 14739, 14740, 14741});
    }

    HorizontalListView$3(HorizontalListView horizontalListView)
    {
        this.this$0 = horizontalListView;
    }

    private boolean isEventWithinView(MotionEvent e, View child) {
        int[] location = new int[2];
        child.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + child.getWidth(), location[1] + child.getHeight());
        // Raw screen coordinates are used on both sides, so the test holds wherever the list sits
        // in its window.
        return rect.contains((int) e.getRawX(), (int) e.getRawY());
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return this$0.onDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX, final float velocityY) {
        return this$0.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, final float distanceX, final float distanceY) {
        synchronized (this$0) {
            // distanceX is positive when the finger moves left, which advances toward later items;
            // onLayout clamps mNextX to 0..mMaxX. The lock is the same one the synchronized
            // onLayout holds.
            this$0.mNextX += (int) distanceX;
        }
        this$0.requestLayout();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        for (int i = 0; i < this$0.getChildCount(); i++) {
            View child = this$0.getChildAt(i);
            // Child i holds adapter item mLeftViewIndex + 1 + i, since mLeftViewIndex is the item
            // just before the first child; with mLeftViewIndex 3, child 1 is item 5.
            int position = HorizontalListView.access$300(this$0) + 1 + i;
            if (isEventWithinView(e, child)) {
                if (HorizontalListView.access$500(this$0) != null) {
                    HorizontalListView.access$500(this$0).onItemLongClick(this$0, child, position, this$0.mAdapter.getItemId(position));
                }
                // Stops at the first child hit; a missing listener just means nothing is reported.
                break;
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        for (int i = 0; i < this$0.getChildCount(); i++) {
            View child = this$0.getChildAt(i);
            int position = HorizontalListView.access$300(this$0) + 1 + i;
            if (isEventWithinView(e, child)) {
                if (HorizontalListView.access$200(this$0) != null) {
                    HorizontalListView.access$200(this$0).onItemClick(this$0, child, position, this$0.mAdapter.getItemId(position));
                }
                if (HorizontalListView.access$400(this$0) != null) {
                    HorizontalListView.access$400(this$0).onItemSelected(this$0, child, position, this$0.mAdapter.getItemId(position));
                }
                break;
            }
        }
        // Returns true even when no child was hit, so the tap is always consumed.
        return true;
    }
}

/*
 * Scales the duration of every scroll that goes through the five-argument startScroll by a
 * settable factor, so a widget using this scroller can animate faster or slower than its own
 * default timing.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.ali.fixHelper;

/**
 * 这是viewpage用于设置切换动画的时间
 */

public class CustomDurationScroller extends Scroller {

    /**
     * A factor of 1 leaves durations unchanged; above 1 slows the scroll, and below 1 speeds it
     * up.
     */
    private double scrollFactor = 1;

    static {
        fixHelper.fixfunc(new int[]{3320, 3321, 3322, 3323});
    }

    public CustomDurationScroller(Context context) {
        super(context);
    }

    public CustomDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Affects only scrolls started after this call; a scroll already running keeps its duration.
     */
    public void setScrollDurationFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    /**
     * Every scroll started on this scroller goes through this override: its duration is scaled.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // For example, duration 250 with factor 2 gives 500, and with factor 0.3 gives 75.
        // Fractions are truncated, and a factor of 0 gives a zero-length scroll.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
    }
}

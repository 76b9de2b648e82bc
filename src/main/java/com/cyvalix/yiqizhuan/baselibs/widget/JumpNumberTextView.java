/*
 * A TextView that counts its number toward a target. setValue stores the target and starts or
 * retargets the animation. A Handler in JumpNumberTextView$1 then steps mCurValue by mRate every
 * 30 ms and writes it through mDf. The format and the handler are created lazily on the first
 * setValue. onDestroy removes pending ticks.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ali.fixHelper;

import java.text.DecimalFormat;

public class JumpNumberTextView extends TextView {
    /**
     * The what of every tick message; onDestroy removes messages by it.
     */
    private static final int REFRESH = 1;
    private double mGalValue;
    /**
     * The value last shown; it starts at 0, so the first count begins from 0.
     */
    private double mCurValue;
    /**
     * Fixed step size when positive; otherwise doNumberScroll derives one.
     */
    private double mOffset;
    /**
     * Signed step per tick, negative when counting down.
     */
    private double mRate;
    private DecimalFormat mDf;
    private boolean isProgress;
    /**
     * True while a tick is pending, so a new setValue only changes the goal and rate instead of
     * starting a second loop.
     */
    private boolean isRefreshing;
    @SuppressLint({"HandlerLeak"})
    private Handler mHandler;

    static {
        fixHelper.fixfunc(new int[]{13938, 13939, 13940, 13941, 13942, 13943, 13944, 13945});
    }

    // accessors used by the inner classes
    static double access$000(JumpNumberTextView textView) {
        return textView.mCurValue;
    }

    static double access$002(JumpNumberTextView textView, double value) {
        textView.mCurValue = value;
        return value;
    }

    static double access$100(JumpNumberTextView textView) {
        return textView.mGalValue;
    }

    static DecimalFormat access$200(JumpNumberTextView textView) {
        return textView.mDf;
    }

    static double access$300(JumpNumberTextView textView) {
        return textView.mRate;
    }

    static Handler access$400(JumpNumberTextView textView) {
        return textView.mHandler;
    }

    static boolean access$502(JumpNumberTextView textView, boolean value) {
        textView.isRefreshing = value;
        return value;
    }

    public JumpNumberTextView(Context context) {
        super(context);
    }

    public JumpNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JumpNumberTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Counts from the shown value to mGalValue: mOffset a step, or a thirtieth of the way when no
     * offset was set.
     */
    private   void doNumberScroll() {
        if (mDf == null) {
            mDf = new DecimalFormat("0.00");
        }
        if (mHandler == null) {
            mHandler = new JumpNumberTextView$1(this);
        }
        // Example: counting from 0 to 90 with no offset gives a step of 3, about 30 ticks or 0.9
        // s.
        double step = mOffset > 0 ? mOffset : Math.abs(mGalValue - mCurValue) / 30;
        mRate = mGalValue < mCurValue ? -step : step;
        if (!isRefreshing) {
            isRefreshing = true;
            mHandler.sendEmptyMessage(REFRESH);
        }
    }
    public   void setDecimalFormat(String format) {
        // Takes a DecimalFormat pattern; the default is "0.00". A running count uses the new
        // format from its next tick.
        mDf = new DecimalFormat(format);
    }
    public   void setValue(double galValue) {
        mGalValue = galValue;
        doNumberScroll();
    }
    public   void setOffset(double offset) {
        // Read only by the next setValue, so a running count keeps its current step.
        mOffset = offset;
    }
    public   void onDestroy() {
        if (mHandler != null) {
            mHandler.removeMessages(REFRESH);
        }
        // Clearing the flag lets a later setValue start a fresh loop.
        isRefreshing = false;
    }
}

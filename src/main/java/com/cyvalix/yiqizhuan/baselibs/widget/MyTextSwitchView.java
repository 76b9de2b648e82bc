/*
 * A TextSwitcher that cycles through a list of strings with fade animations. setResources shows
 * the first string. setTextStillTime starts a daemon Timer whose MyTask sends an empty message to
 * mHandler each period, and MyTextSwitchView$1 then advances index and updates the text on the
 * view's thread. Only the two-argument constructor sets the context, factory, animations and
 * handler.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ali.fixHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyTextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private Context context;
    List<String> resources;
    private Timer timer;
    /**
     * Position of the shown string; it wraps to 0 after the last one.
     */
    private int index;

    private Handler mHandler;

    static {
        fixHelper.fixfunc(new int[]{8401, 8402, 8403, 8404, 8405, 8406, 8407, 8408});
    }

    // accessors used by the inner classes
    static int access$002(MyTextSwitchView switchView, int value) {
        switchView.index = value;
        return value;
    }

    /**
     * Lets the handler (MyTextSwitchView$1) call the private next() and updateText().
     */
    static int access$100(MyTextSwitchView switchView) {
        return switchView.next();
    }

    static void access$200(MyTextSwitchView switchView) {
        switchView.updateText();
    }

    static Handler access$400(MyTextSwitchView switchView) {
        return switchView.mHandler;
    }

    public MyTextSwitchView(Context context)
    {
        super(context);
    }

    public MyTextSwitchView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        init();
    }

    private   void init() {
        // The factory must be set before any setText, since TextSwitcher builds its two TextViews
        // through makeView.
        setFactory(this);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
        mHandler = new MyTextSwitchView$1(this);
    }
    private   void updateText() {
        if (resources != null && !resources.isEmpty()) {
            setText(resources.get(index));
        }
    }
    private   int next() {
        // Example: with 3 strings, index 2 gives 0; with no list or an empty one, the result is
        // also 0.
        return resources == null || resources.isEmpty() ? 0 : (index + 1) % resources.size();
    }
    @Override
    public   View makeView() {
        TextView textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }
    /**
     * Shows the next text every time milliseconds.
     */
    public   void setTextStillTime(long time) {
        if (timer != null) {
            timer.cancel();
        }
        // A daemon timer does not keep the process alive, and cancelling the previous one first
        // means only one schedule runs. The period must be positive, since Timer rejects zero or
        // less.
        timer = new Timer(true);
        // The first switch comes after one full period, not at once.
        timer.scheduleAtFixedRate(new MyTask(null), time, time);
    }
    public   void setResources(List<String> resources) {
        this.resources = resources;
        // Resetting index means a new list always starts from its first string.
        index = 0;
        updateText();
    }

    private class MyTask extends TimerTask
    {
        static {
            fixHelper.fixfunc(new int[]{7083, 7084, 7085});
        }

        private MyTask()
        {
        }

        MyTask(MyTextSwitchView$1 marker)
        {
            this();
        }

        @Override
        public void run() {
            // Runs on the timer thread, so it only sends a message; the handler changes the text.
            MyTextSwitchView.access$400(MyTextSwitchView.this).sendEmptyMessage(0);
        }
    }
}

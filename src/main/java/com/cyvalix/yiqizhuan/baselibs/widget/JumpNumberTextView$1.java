/*
 * Animation tick for JumpNumberTextView. Each message adds mRate to the shown value, formats it,
 * and reposts itself after 30 ms. When the goal is reached or passed, it snaps to the goal and
 * clears isRefreshing.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class JumpNumberTextView$1 extends Handler {
    JumpNumberTextView this$0;

    static {
        fixHelper.fixfunc(new int[]{7396, 7397});
    }

    JumpNumberTextView$1(JumpNumberTextView jumpNumberTextView)
    {
        this.this$0 = jumpNumberTextView;
    }

    @Override
    public void handleMessage(Message msg) {
        double rate = JumpNumberTextView.access$300(this$0);
        double value = JumpNumberTextView.access$000(this$0) + rate;
        double goal = JumpNumberTextView.access$100(this$0);
        // Example: current 0, goal 1 and rate 0.4 show 0.40 and 0.80; then 1.20 passes the goal,
        // so 1.00 is shown and the loop ends. A rate of 0 finishes at once.
        if (rate == 0 || (rate > 0 ? value >= goal : value <= goal)) {
            JumpNumberTextView.access$002(this$0, goal);
            this$0.setText(JumpNumberTextView.access$200(this$0).format(goal));
            JumpNumberTextView.access$502(this$0, false);
            return;
        }
        JumpNumberTextView.access$002(this$0, value);
        this$0.setText(JumpNumberTextView.access$200(this$0).format(value));
        JumpNumberTextView.access$400(this$0).sendEmptyMessageDelayed(msg.what, 30);
    }
}

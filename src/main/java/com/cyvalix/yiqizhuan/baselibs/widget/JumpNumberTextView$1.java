package com.cyvalix.yiqizhuan.baselibs.widget;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Built with Handler's no-argument constructor, so it binds to the creating thread's Looper and
 * fails on a thread without one.
 */
class JumpNumberTextView$1 extends Handler {
    JumpNumberTextView this$0;

    // native method bodies are bound by index
    static {
        fixHelper.fixfunc(new int[]{7396, 7397});
    }

    JumpNumberTextView$1(JumpNumberTextView paramJumpNumberTextView)
    {
        this.this$0 = paramJumpNumberTextView;
    }

    @Override
    public native void handleMessage(Message msg);
}

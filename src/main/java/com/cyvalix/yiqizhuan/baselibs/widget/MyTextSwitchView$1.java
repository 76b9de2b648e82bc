package com.cyvalix.yiqizhuan.baselibs.widget;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to the Looper of the thread that created it. Messages sent from the timer task are
 * handled on that thread.
 */
class MyTextSwitchView$1 extends Handler {
    MyTextSwitchView this$0;

    // native method bodies are bound by index
    static {
        fixHelper.fixfunc(new int[]{6860, 6861});
    }

    MyTextSwitchView$1(MyTextSwitchView paramMyTextSwitchView)
    {
        this.this$0 = paramMyTextSwitchView;
    }

    @Override
    public native void handleMessage(Message message);
}

/*
 * Runs on the thread that created the view. Each message advances index to the next text and shows
 * it, so ticks from the background timer change the view only here.
 */
package com.cyvalix.yiqizhuan.baselibs.widget;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class MyTextSwitchView$1 extends Handler {
    MyTextSwitchView this$0;

    static {
        fixHelper.fixfunc(new int[]{6860, 6861});
    }

    MyTextSwitchView$1(MyTextSwitchView myTextSwitchView)
    {
        this.this$0 = myTextSwitchView;
    }

    @Override
    public void handleMessage(Message message) {
        MyTextSwitchView.access$002(this$0, MyTextSwitchView.access$100(this$0));
        MyTextSwitchView.access$200(this$0);
    }
}

package com.cyvalix.yiqizhuan.ui.main;

import com.ali.fixHelper;

class MainActivity$6 implements Runnable {


    MainActivity this$0;
    /**
     * position is copied when the runnable is built, so run sees the value from posting time, not
     * any later one.
     */
    int val$position;

    static {
        fixHelper.fixfunc(new int[]{12267, 12268});
    }

    MainActivity$6(MainActivity mainActivity, int position) {
        this.this$0 = mainActivity;
        this.val$position = position;
    }

    @Override
    public native void run();
}

package com.cyvalix.yiqizhuan;

import com.ali.fixHelper;

class CrashHandlerThread extends Thread{
    CrashHandler crashHandler;

    static {
        fixHelper.fixfunc(new int[]{14545, 14546});
    }

    /**
     * Keeps the given handler as passed; null is stored unchanged.
     */
    CrashHandlerThread(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void run() {
    }
}

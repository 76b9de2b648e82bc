/*
 * Thread that CrashHandler starts on a crash to show a long toast; it prepares and runs its own
 * Looper so the toast can display while the crashing thread writes its log.
 */
package com.cyvalix.yiqizhuan;

import android.os.Looper;
import android.widget.Toast;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;

class CrashHandlerThread extends Thread{
    CrashHandler crashHandler;

    static {
        fixHelper.fixfunc(new int[]{14545, 14546});
    }

    CrashHandlerThread(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void run() {
        // 在新线程的Looper里显示Toast，崩溃的线程正在处理异常
        Looper.prepare();
        CustomToast.showToast(GlobalApplication.getInstance(), "很抱歉，程序出现异常，即将退出", Toast.LENGTH_LONG);
        Looper.loop();
    }
}

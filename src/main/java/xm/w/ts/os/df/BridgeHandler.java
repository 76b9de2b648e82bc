/*
 * Handler behind MessageBridge.handler: it takes each message's obj as an Intent and passes it to
 * the manager's handleIntent on this handler's looper thread.
 */
package xm.w.ts.os.df;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class BridgeHandler extends Handler {

    static {
        fixHelper.fixfunc(new int[]{10478, 10479});
    }

    /**
     * Overriding dispatchMessage bypasses message callbacks and handleMessage. Any Throwable,
     * including a ClassCastException from a non-Intent obj, is dropped, and obj is cleared either
     * way; the null context is ignored once the manager exists.
     */
    @Override
    public void dispatchMessage(Message msg) {
        try {
            DiyOfferWallManager.getInstance(null).handleIntent((Intent) msg.obj);
        } catch (Throwable ignored) {} finally {
            msg.obj = null;
        }
    }
}

package com.cyvalix.yiqizhuan;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvalix.yiqizhuan.baselibs.utils.SPUtil;
import com.cyvalix.yiqizhuan.config.SpUtilConfig;
import com.cyvalix.yiqizhuan.netcenter.NetClient;
import com.cyvalix.yiqizhuan.netcenter.NetRequestManager;
import com.android.volley.toolbox.Volley;

import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the backend stand-in on a free port of this machine, and waiting for answers. */
public final class TestSupport {

    public static BackendServer server;
    private static String baseUrl;
    private static Object queuesFor;

    /**
     * Starts the backend once and points the app's base URL setting at it. Once per test (each has
     * its own application), the app's two shared request queues start afresh: Robolectric drops the
     * answers that an ended test left on the main looper, and Volley would hold every later request
     * for the same URL behind them.
     */
    public static BackendServer backend() throws Exception {
        if (queuesFor != RuntimeEnvironment.getApplication()) {
            queuesFor = RuntimeEnvironment.getApplication();
            for (Class<?> client : new Class<?>[]{NetClient.class, NetRequestManager.class}) {
                java.lang.reflect.Field queue = client.getDeclaredField("requestQueue");
                queue.setAccessible(true);
                queue.set(null, Volley.newRequestQueue(RuntimeEnvironment.getApplication()));
            }
        }
        if (server == null) {
            server = new BackendServer();
            baseUrl = server.start(0);
        }
        SPUtil.putString(SpUtilConfig.BASE_URL, baseUrl);
        return server;
    }

    /** Forgets the token that GlobalApplication caches statically (Robolectric keeps statics across tests). */
    public static void loggedOut() throws Exception {
        java.lang.reflect.Field token = GlobalApplication.class.getDeclaredField("token");
        token.setAccessible(true);
        token.set(null, "");
    }

    /** Registers a user at the backend and saves its token, as a finished login does. */
    public static BackendServer.User loggedIn(String openid) throws Exception {
        loggedOut();
        backend();
        BackendServer.User user = server.userByOpenid(openid);
        if (user == null) {
            java.util.Map<String, String> params = new java.util.HashMap<>();
            params.put("openid", openid);
            params.put("access_token", "token-" + openid);
            params.put("nickname", "用户" + openid);
            synchronized (server) {
                server.routes.get("user/register").answer(params, null);
            }
            user = server.userByOpenid(openid);
        }
        SPUtil.putString(SpUtilConfig.TOKEN, user.access_token);
        return user;
    }

    /** Runs the main looper until the condition holds (answers come from Volley's threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the text views on screen under the view, in order. */
    public static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

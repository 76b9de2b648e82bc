/*
 * Holds the process-wide BridgeHandler and offers it once to a host class named by ServiceStrings.
 * The handler is built in the static initializer, so it binds to the looper of whichever thread
 * first uses this class, and a thread without a looper would make that first use fail.
 * openOrDownloadApp therefore reads it on the main thread before starting the download thread.
 */
package xm.w.ts.os.df;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;

import java.lang.reflect.Method;

import xm.w.core.PlatformChecker;
import xm.patch.core.ServiceStrings;

public class MessageBridge {

	/**
	 * Stays false after a failed attempt, so a later register call tries again.
	 */
	private static boolean registered;

	@SuppressLint("HandlerLeak")
	public static Handler handler;

	static {
		fixHelper.fixfunc(new int[]{10509, 1});
		initFields();
	}

	static void initFields() {
		registered = false;
		handler = new BridgeHandler();
	}

	// Hands the handler to the host class once, after both platform checks pass.
	public static void register(Context context) {
		if (registered) {
			return;
		}
		// Both checks run on each call until registration succeeds.
		if (!PlatformChecker.getInstance(context).isSupported()
				|| !PlatformChecker.getInstance(context).isEnabled()) {
			return;
		}
		try {
			ClassLoader loader = MessageBridge.class.getClassLoader();
			Class clsHandlerHost = loader.loadClass(ServiceStrings.getHandlerHostClassName());
			Method mI = clsHandlerHost.getDeclaredMethod("i");
			// Invoked with the class as receiver, which works only for a static method; its result
			// then receives the handler through a.
			Object i = mI.invoke(clsHandlerHost);
			Method mR = clsHandlerHost.getMethod("a", Handler.class);
			mR.invoke(i, handler);
			registered = true;
		} catch (Throwable e) {
			registered = false;
		}
	}
}

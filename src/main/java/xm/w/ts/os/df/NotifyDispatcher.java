/*
 * Singleton that fans each event out to the registered DiyAppNotify listeners. Each notify method
 * copies the listener list under the instance lock and posts one notifier Runnable per listener to
 * the main looper. Callbacks therefore run on the main thread in list order, and a listener added
 * or removed meanwhile only affects later events. The list itself comes from BaseDispatcher.
 */
package xm.w.ts.os.df;

import android.os.Handler;
import android.os.Looper;

import com.ali.fixHelper;

import java.util.List;
import java.util.ArrayList;

import xm.w.core.BaseDispatcher;

class NotifyDispatcher extends BaseDispatcher {

	private static NotifyDispatcher instance;

	/**
	 * Bound to the main looper, so posting works the same from the download thread and the bridge
	 * thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	static {
		fixHelper.fixfunc(new int[]{5551, 5552, 5553, 5554, 5555, 5556, 5557});
	}

	private NotifyDispatcher() {
	}

	static NotifyDispatcher getInstance() {
		if (instance == null) {
			instance = new NotifyDispatcher();
		}
		return instance;
	}

	List getListeners() {
		synchronized (this) {
			// Returns a copy so that callers can loop over it while other threads change the list.
			return new ArrayList(listeners);
		}
	}

	void post(Runnable notifier) {
		mainHandler.post(notifier);
	}

	void notifyDownloadStart(int appId) {
		for (Object l : getListeners()) {
			post(new DownloadStartNotifier(this, (DiyAppNotify) l, appId));
		}
	}

	void notifyDownloadSuccess(int appId) {
		for (Object l : getListeners()) {
			post(new DownloadSuccessNotifier(this, (DiyAppNotify) l, appId));
		}
	}

	void notifyDownloadFailed(int appId) {
		for (Object l : getListeners()) {
			post(new DownloadFailedNotifier(this, (DiyAppNotify) l, appId));
		}
	}

	void notifyInstallSuccess(int appId) {
		for (Object l : getListeners()) {
			post(new InstallSuccessNotifier(this, (DiyAppNotify) l, appId));
		}
	}

	void removeListener(Object l) {
		// Locks on this like getListeners, so a removal never overlaps a copy.
		synchronized (this) {
			listeners.remove(l);
		}
	}
}

/*
 * Runnable that tells one listener that a package downloaded here was installed;
 * NotifyDispatcher.notifyInstallSuccess posts one per listener to the main looper.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

class InstallSuccessNotifier implements Runnable {

	NotifyDispatcher dispatcher;
	DiyAppNotify listener;
	int appId;

	static {
		fixHelper.fixfunc(new int[]{10623, 10624});
	}

	InstallSuccessNotifier(NotifyDispatcher dispatcher,
			DiyAppNotify listener, int appId) {
		this.dispatcher = dispatcher;
		this.listener = listener;
		this.appId = appId;
	}

	public void run() {
		listener.onInstallSuccess(appId);
	}
}

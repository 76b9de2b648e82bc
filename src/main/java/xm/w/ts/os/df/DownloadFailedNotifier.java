/*
 * Runnable that tells one listener that a download failed; NotifyDispatcher.notifyDownloadFailed
 * posts one per listener to the main looper.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

class DownloadFailedNotifier implements Runnable {

	NotifyDispatcher dispatcher;
	DiyAppNotify listener;
	int appId;

	static {
		fixHelper.fixfunc(new int[]{10649, 10650});
	}

	DownloadFailedNotifier(NotifyDispatcher dispatcher,
			DiyAppNotify listener, int appId) {
		this.dispatcher = dispatcher;
		this.listener = listener;
		this.appId = appId;
	}

	public void run() {
		listener.onDownloadFailed(appId);
	}

}

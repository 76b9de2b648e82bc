/*
 * Runnable that tells one listener that a download started; NotifyDispatcher.notifyDownloadStart
 * posts one per listener to the main looper.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

class DownloadStartNotifier implements Runnable {

	NotifyDispatcher dispatcher;
	DiyAppNotify listener;
	int appId;

	static {
		fixHelper.fixfunc(new int[]{10636, 10637});
	}

	DownloadStartNotifier(NotifyDispatcher dispatcher, DiyAppNotify listener,
			int appId) {
		this.dispatcher = dispatcher;
		this.listener = listener;
		this.appId = appId;
	}

	public void run() {
		listener.onDownloadStart(appId);
	}

}

/*
 * Runnable that tells one listener that a download finished;
 * NotifyDispatcher.notifyDownloadSuccess posts one per listener before the install screen opens.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

class DownloadSuccessNotifier implements Runnable {

	NotifyDispatcher dispatcher;
	DiyAppNotify listener;
	int appId;

	static {
		fixHelper.fixfunc(new int[]{5533, 5534});
	}

	DownloadSuccessNotifier(NotifyDispatcher dispatcher,
			DiyAppNotify listener, int appId) {
		this.dispatcher = dispatcher;
		this.listener = listener;
		this.appId = appId;
	}

	public void run() {
		listener.onDownloadSuccess(appId);
	}

}

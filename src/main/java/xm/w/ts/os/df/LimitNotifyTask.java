/*
 * Runnable posted to the UI thread when the download limit is reached; it calls
 * onReachAdDownloadMaxLimit, or does nothing for a null listener.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

class LimitNotifyTask implements Runnable {

	DownloadLimitController controller;
	AdDownloadLimitListener listener;

	static {
		fixHelper.fixfunc(new int[]{5567, 5568});
	}

	LimitNotifyTask(DownloadLimitController controller,
			AdDownloadLimitListener listener) {
		this.controller = controller;
		this.listener = listener;
	}

	public void run() {
		if (listener != null) {
			listener.onReachAdDownloadMaxLimit();
		}
	}

}

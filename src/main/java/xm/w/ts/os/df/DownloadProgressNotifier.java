/*
 * Runnable that hands one progress report to one listener. handleIntent builds one per listener
 * for each progress Intent and posts it through NotifyDispatcher so that it runs on the main
 * thread.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

/**
 * The fields follow the order of onDownloadProgressUpdate's arguments.
 */
class DownloadProgressNotifier implements Runnable {

	NotifyDispatcher dispatcher;
	DiyAppNotify listener;
	int appId;
	long downloadedBytes;
	/**
	 * -1 when the server gives no content length.
	 */
	long totalBytes;
	/**
	 * 0 whenever the total is unknown.
	 */
	int percent;
	/**
	 * Bytes per second, averaged from the start of the download.
	 */
	long speed;

	static {
		fixHelper.fixfunc(new int[]{5523, 5524});
	}

	DownloadProgressNotifier(NotifyDispatcher dispatcher,
			DiyAppNotify listener, int appId, long downloadedBytes,
			long totalBytes, int percent, long speed) {
		this.dispatcher = dispatcher;
		this.listener = listener;
		this.appId = appId;
		this.downloadedBytes = downloadedBytes;
		this.totalBytes = totalBytes;
		this.percent = percent;
		this.speed = speed;
	}

	public void run() {
		listener.onDownloadProgressUpdate(appId, downloadedBytes, totalBytes, percent, speed);
	}

}

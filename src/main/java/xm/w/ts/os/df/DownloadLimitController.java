/*
 * Process-wide counter that caps how many apk downloads openOrDownloadApp may start; setLimit sets
 * the cap and countDownload checks and counts.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

import xm.patch.core.ObjectPool;

public class DownloadLimitController extends ObjectPool {

	private static DownloadLimitController instance = null;

	/**
	 * 0, the default, means no limit, and so does a negative value, because countDownload only
	 * checks limit > 0.
	 */
	private int limit;

	/**
	 * Only ever incremented, so the count covers the whole life of the process.
	 */
	private int times;

	static {
		fixHelper.fixfunc(new int[]{5394, 5395});
	}

	private DownloadLimitController() {

	}

	public static synchronized DownloadLimitController getInstance() {
		if (instance == null) {
			instance = new DownloadLimitController();
		}
		return instance;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	/**
	 * Counts one more download unless the limit (0: none) is reached; false when it is.
	 */
	synchronized boolean countDownload() {
		// With limit 3, the first three calls return true and leave times at 3, and the fourth
		// returns false with times still 3. Setting the limit below times blocks further downloads
		// at once.
		if (limit > 0 && times >= limit) {
			return false;
		}
		times++;
		return true;
	}
}

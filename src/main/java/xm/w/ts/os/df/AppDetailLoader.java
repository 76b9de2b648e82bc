/*
 * Runs one detail lookup on a worker thread and hands the outcome to an AppDetailDataInterface on
 * the main looper. An ErrorCodeException becomes the error-code callback with its code, and any
 * other Exception becomes the plain failure callback.
 */
package xm.w.ts.os.df;

import android.os.Handler;
import android.os.Looper;

import com.ali.fixHelper;

class AppDetailLoader implements Runnable {

	DiyOfferWallManager manager;
	AppSummaryObject summary;
	AppDetailDataInterface listener;

	static {
		fixHelper.fixfunc(new int[]{10556, 10557});
	}

	AppDetailLoader(DiyOfferWallManager manager, AppSummaryObject summary,
			AppDetailDataInterface listener) {
		this.manager = manager;
		this.summary = summary;
		this.listener = listener;
	}

	public void run() {
		// Built from the main looper, so it can be created on this new thread, which has no looper
		// of its own.
		Handler main = new Handler(Looper.getMainLooper());
		try {
			AppDetailObject detail = manager.requestAppDetailData(summary);
			main.post(() -> listener.onLoadAppDetailDataSuccess(manager.getContext(), detail));
		} catch (ErrorCodeException e) {
			main.post(() -> listener.onLoadAppDetailDataFailedWithErrorCode(e.getErrCode()));
		} catch (Exception e) {
			main.post(() -> listener.onLoadAppDetailDataFailed());
		}
	}

}

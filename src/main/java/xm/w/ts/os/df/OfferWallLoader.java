/*
 * Runs one offer-page request on a worker thread and posts the outcome to an
 * AppSummaryDataInterface on the main looper. Any Exception, including a NetworkException from the
 * JSON step, becomes onLoadAppSumDataFailed.
 */
package xm.w.ts.os.df;

import android.os.Handler;
import android.os.Looper;

import com.ali.fixHelper;

class OfferWallLoader implements Runnable {

	DiyOfferWallManager manager;
	int requestType;
	int pageIndex;
	int perPageNumber;
	AppSummaryDataInterface listener;

	static {
		fixHelper.fixfunc(new int[]{10586, 10587});
	}

	OfferWallLoader(DiyOfferWallManager manager, int requestType,
                    int pageIndex, int perPageNumber, AppSummaryDataInterface listener) {
		this.manager = manager;
		this.requestType = requestType;
		this.pageIndex = pageIndex;
		this.perPageNumber = perPageNumber;
		this.listener = listener;
	}

	public void run() {
		// Built from the main looper so that this new thread, which has no looper, can post to it.
		Handler main = new Handler(Looper.getMainLooper());
		try {
			// The list variable is effectively final, which lets the lambda capture it for the
			// main-thread callback.
			AppSummaryObjectList list = manager.requestOfferWallAdList(requestType, pageIndex, perPageNumber);
			main.post(() -> listener.onLoadAppSumDataSuccess(manager.getContext(), list));
		} catch (Exception e) {
			main.post(() -> listener.onLoadAppSumDataFailed());
		}
	}

}

/*
 * Runs one share-ad page request on a worker thread and posts the outcome to an
 * OnRequestShareAdObjectListListener on the main looper. Any Exception from the request becomes
 * onRequestShareAdFailed.
 */
package xm.w.ts.os.df;

import android.os.Handler;
import android.os.Looper;

import com.ali.fixHelper;

class ShareAdLoader implements Runnable {

	DiyOfferWallManager manager;
	int pageIndex;
	int perPageNumber;
	OnRequestShareAdObjectListListener listener;

	static {
		fixHelper.fixfunc(new int[]{10598, 10599});
	}

	ShareAdLoader(DiyOfferWallManager manager, int pageIndex, int perPageNumber,
				  OnRequestShareAdObjectListListener listener) {
		this.manager = manager;
		this.pageIndex = pageIndex;
		this.perPageNumber = perPageNumber;
		this.listener = listener;
	}

	public void run() {
		// Built from the main looper so that this new thread, which has no looper, can post to it.
		Handler main = new Handler(Looper.getMainLooper());
		try {
			ShareAdObjectList list = manager.requestShareAdObjectList(pageIndex, perPageNumber);
			main.post(() -> listener.onRequestShareAdSuccessed(manager.getContext(), list));
		} catch (Exception e) {
			main.post(() -> listener.onRequestShareAdFailed());
		}
	}
}

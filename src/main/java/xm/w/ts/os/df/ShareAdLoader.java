package xm.w.ts.os.df;

import com.ali.fixHelper;

/**
 * Captures the arguments of loadShareAdObjectList so that the request can run as a Runnable.
 */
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

	}

	public void run() {

	}
}

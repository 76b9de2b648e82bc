package xm.w.ts.os.df;

import com.ali.fixHelper;

/**
 * Captures the arguments of loadOfferWallAdList in the same order, so the request can run as a
 * Runnable.
 */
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

	}

	public void run() {

	}

}

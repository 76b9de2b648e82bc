package xm.w.ts.os.df;

import com.ali.fixHelper;

/**
 * Captures the arguments of loadAppDetailData so that the request can run as a Runnable.
 */
class AppDetailLoader implements Runnable {

	DiyOfferWallManager manager;
	AppSummaryObject summary;
	AppDetailDataInterface listener;

	static {
		fixHelper.fixfunc(new int[]{10556, 10557});
	}

	AppDetailLoader(DiyOfferWallManager manager, AppSummaryObject summary,
			AppDetailDataInterface listener) {

	}

	public void run() {

	}

}

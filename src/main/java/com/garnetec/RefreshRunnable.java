package com.garnetec;

import com.ali.fixHelper;

/**
 * 负责刷新页面
 */
class RefreshRunnable implements Runnable {

	static {
		fixHelper.fixfunc(new int[]{15864, 15865});
	}

	YoA activity;
	int retryCount;

	RefreshRunnable(YoA activity) {
		this.activity = activity;
		// Each new runnable starts counting retries from zero.
		retryCount = 0;
	}

	@Override
	public native void run();

}

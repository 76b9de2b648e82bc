/*
 * Reloads the offer wall once the network is up, checking connectivity once a second.
 */
package com.garnetec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ali.fixHelper;

/**
 * 负责刷新页面
 */
class RefreshRunnable implements Runnable {

	static {
		fixHelper.fixfunc(new int[]{15864, 15865});
	}

	YoA activity;
	/**
	 * Counts the delayed tries. With a limit of 3, the reload happens after at most three
	 * one-second waits, connected or not.
	 */
	int retryCount;

	RefreshRunnable(YoA activity) {
		this.activity = activity;
		retryCount = 0;
	}

	@Override
	public void run() {
		NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// Waits up to three seconds for the network before loading again.
		if ((info == null || !info.isConnected()) && retryCount < 3) {
			retryCount++;
			// Reposts this same object, so the count carries over between tries.
			activity.uiHandler.postDelayed(this, 1000);
			return;
		}
		activity.refreshPage(true);
	}

}

/*
 * Watches connectivity broadcasts for the offer wall. When a network is present it posts message 0
 * to the activity's uiHandler, so a failed page loads again.
 */
package com.garnetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ali.fixHelper;

/**
 * 积分墙网络变化监听
 */
class OfferActivityReceiver extends BroadcastReceiver {
	static {
		fixHelper.fixfunc(new int[]{15904, 15905});
    }

	YoA activity;

	OfferActivityReceiver(YoA activity) {
		this.activity = activity;
	}

	/*
	 * 网络发生变化触发
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra counts as connected, since the default here is false.
		if (!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
			activity.uiHandler.sendEmptyMessage(0);
		}
	}

}

package com.garnetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * YoS使用到的广播接收器
 */
class ServiceReceiver extends BroadcastReceiver {
    static {
        fixHelper.fixfunc(new int[]{11925, 11926});
    }
	YoS service;

	/**
	 * Holds YoS so that broadcasts received here can act on that running service.
	 */
	ServiceReceiver(YoS service) {
		this.service = service;
	}

	/**
	 * 在YoS中使用
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// An app was installed: the ad server credits it when it is an offer.
		service.reportActive(context, intent.getData().getSchemeSpecificPart(), YoS.REPORT_INSTALL);
	}

}

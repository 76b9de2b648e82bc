/*
 * Reports one package to RequestHelper on a background thread. When the reply grants points, it
 * passes them to the host app's point listener.
 */
package com.garnetec;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ali.fixHelper;
import com.yow.net.RequestHelper;

/**
 * 激活线程
 *
 */
class ReportThread extends Thread {
    static {
        fixHelper.fixfunc(new int[]{11865, 11866});
    }

	YoS service;
	private Context context;
	private String packageName;
	private int reportType;

	ReportThread(YoS service, Context context, String packageName,
				 int reportType) {
		this.service = service;
		this.context = context;
		this.packageName = packageName;
		this.reportType = reportType;
	}




	/**
	 * 更新激活
	 */
	@Override
	public void run() {
		// Runs off the main thread; the result counts as points granted, and zero or less passes
		// nothing on.
		final int points = RequestHelper.reportActive(context, packageName, reportType);
		// Read once here, so a listener set later does not get these points.
		final PointListener listener = YoManage.getPointListener();
		// Points earned by an offer reach the app's reward listener on the main thread.
		if (points > 0 && listener != null) {
			// Posted to the main looper, so the listener may update views.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					listener.onSuccess(points);
				}
			});
		}
	}
}

package com.garnetec;

import android.content.Context;

import com.ali.fixHelper;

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
	private String appKey;
	private int reportType;

	/**
	 * The arguments are stored as given and used only when the thread runs, off the main thread.
	 */
	ReportThread(YoS service, Context context, String appKey,
				 int reportType) {
		this.service = service;
		this.context = context;
		this.appKey = appKey;
		this.reportType = reportType;
	}




	/**
	 * 更新激活
	 */
	@Override
	public native void run() ;
}

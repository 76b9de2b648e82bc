/*
 * Background service that reports packages to RequestHelper through ReportThread. Each start
 * command reports the host app's own package, and while the service lives a receiver reports every
 * newly installed package. Each report runs on its own thread.
 */
package com.garnetec;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.ali.fixHelper;

/**
 * 激活服务
 */
public class YoS extends Service {

	static {
		fixHelper.fixfunc(new int[]{2310, 2311, 2312, 2313, 2314, 2315, 2316, 2317});
	}

	private ServiceReceiver receiver;
	/**
	 * Report types: start is used for the host app, install for each added package.
	 */
	static final int REPORT_START = 1;
	static final int REPORT_INSTALL = 2;

	@Override
	public IBinder onBind(Intent intent) {
		// Not bindable; it is only started.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		registerReceiver();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		startReporting();
		// START_STICKY asks the system to restart the service after it is killed, which runs this
		// again and reports the host app again.
		return START_STICKY;
	}

	/*
	 * 启动广播接受
	 */
	private void registerReceiver() {
		receiver = new ServiceReceiver(this);
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		// Package broadcasts carry a package: URI, so the filter needs this scheme to match;
		// ServiceReceiver reads the package name from it.
		filter.addDataScheme("package");
		registerReceiver(receiver, filter);
	}

	/*
	 * 启动服务
	 */
	private void startReporting() {
		// The host app reports itself active under its package name.
		reportActive(this, getPackageName(), REPORT_START);
	}

	/**
	 * 激活服务
	 */
	public void reportActive(Context context, String packageName, int reportType) {
		// A new thread for each report, so start and install reports may run at the same time.
		new ReportThread(this, context, packageName, reportType).start();
	}



	/**
	 * 服务停止
	 */
	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}

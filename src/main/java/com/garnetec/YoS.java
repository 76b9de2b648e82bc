package com.garnetec;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.ali.fixHelper;

/**
 * 激活服务
 */
public class YoS extends Service {

	static {
		fixHelper.fixfunc(new int[]{2310, 2311, 2312, 2313, 2314, 2315, 2316, 2317});
	}

	/**
	 * The receiver this service registers for broadcasts.
	 */
	private ServiceReceiver receiver;

	@Override
	public native IBinder onBind(Intent intent);

	@Override
	public native void onCreate();

	@Override
	public native int onStartCommand(Intent intent, int flags, int startId);

	/*
	 * 启动广播接受
	 */
	private native void registerReceiver();

	/*
	 * 启动服务
	 */
	private native void startReporting();

	/**
	 * 激活服务
	 */
	public native void reportActive(Context context, String appKey, int reportType);



	/**
	 * 服务停止
	 */
	@Override
	public native void onDestroy();
}

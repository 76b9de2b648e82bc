/*
 * Static entry point for the host app. getInstance stores the context and, on the first call only,
 * the user id and channel. init hands these to SdkInitializer and starts YoS when it succeeds, and
 * showOffer opens YoA only after both steps. Point queries, spending and rewards go to
 * RequestHelper with a handler that calls the caller's listener. ReportThread reads the listener
 * from setGivePointListener for points an offer earns.
 */
package com.garnetec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.yow.net.RequestHelper;
import com.yow.offerwall.SdkInitializer;
import com.yow.offerwall.DeviceInfo;

public class YoManage {
	static {
		fixHelper.fixfunc(new int[]{13477, 1});
		// Runs before the fields below in text order; they have no initializers, so the values set
		// here stay.
		initDefaults();
	}
	private static Context appContext;
	private static boolean initialized;
	private static PointListener givePointListener;
	private static YoManage instance;
	private static String userId;
	private static String channel;

	/**
	 * 数据初始化
	 */
	static void initDefaults() {
		initialized = false;
		userId = "";
		channel = "";
	}

	public static YoManage getInstance(Context ctx) {
		// Passes a null user id and channel, which replace the empty defaults when this is the
		// first call.
		return getInstance(ctx, null, null);
	}

	public static YoManage getInstance(Context ctx, String userId, String channel) {
		// Later calls ignore all arguments and return the first instance.
		if (instance == null) {
			instance = new YoManage(ctx);
			YoManage.userId = userId;
			YoManage.channel = channel;
		}
		return instance;
	}

	/**
	 * 初始化SDK
	 */
	public static void init() {
		// Uses the context stored by getInstance or showOffer, so getInstance must run first.
		initialized = SdkInitializer.init(appContext, userId, channel);
		if (initialized) {
			appContext.startService(new Intent(appContext, YoS.class));
		}
	}

	public static void showOffer(Context ctx) {
		showOffer(ctx, "");
	}

	/**
	 * 用户自行传入渠道
	 */
	public static void showOffer(Context ctx, String channel) {
		if (instance != null && initialized) {
			// Replaces the stored context with ctx, which a later init also uses.
			appContext = ctx;
			if (channel != null && !channel.equals("")) {
				DeviceInfo.setChannel(channel);
			}
			Intent intent = new Intent(appContext, YoA.class);
			// Starting an activity from a non-activity context needs a new task.
			if (!(appContext instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			appContext.startActivity(intent);
		}
	}

	/**
	 * 设置全局奖励接口
	 */
	public static void setGivePointListener(PointListener listener) {
		givePointListener = listener;
	}

	/**
	 * 获取积分接口
	 */
	public static void getPoints(PointListener listener) {
		RequestHelper.getPoints(new GetPointsHandler(listener));
	}

	/**
	 * 消耗积分接口
	 */
	public static void consumePoints(int amount, PointListener listener) {
		RequestHelper.consumePoints(amount, new ConsumePointsHandler(listener));
	}

	/**
	 * 奖励积分接口
	 */
	public static void rewardPoints(int amount, PointListener listener) {
		// Amounts below 1 are dropped without calling the listener.
		if (amount >= 1) {
			RequestHelper.rewardPoints(new RewardPointsHandler(listener), amount);
		}
	}

	private YoManage(Context ctx) {
		appContext = ctx;
	}

	public static PointListener getPointListener() {
		return givePointListener;
	}

}

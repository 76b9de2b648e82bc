/*
 * Wraps a remote response object together with the ad data parsed from its JSON. The constructor
 * copies JSON values into final fields, with defaults for missing keys, and the getters return
 * those fields. handleClick and recordImpression find the remote class once through e.a and cache
 * it in the static responseClass. They then call the methods of the same name on remoteResponse by
 * reflection. Download events come back as Handler messages, and AppDownloadListenerCallback
 * passes each one to the NativeDownloadListener.
 */
package com.baidu.mobads.appoffers.data;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.baidu.mobads.appoffers.a.d;
import com.baidu.mobads.appoffers.a.e;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 通过原生方式向媒体提供的信息
 */
class NativeResponseImpl implements NativeResponse {
	
	/**
	 * Chooses the listener call by the Bundle's "method" value. The failure and progress events
	 * carry their argument as the string "first_parameter". Any other method name is ignored.
	 */
	class AppDownloadListenerCallback implements Handler.Callback{

			private final NativeDownloadListener listener;
			
			public AppDownloadListenerCallback(NativeDownloadListener listener) {
				this.listener=listener;
			}

			@Override
			public boolean handleMessage(Message message) {
				try {
					
					Bundle b = message.getData();
					String methodName = b.getString("method");
					d.a(new Object[]{"BaiduNative.AdNetworkCallback handleMessage",b});
					if ("onInstalled".equals(methodName)) {
						listener.onInstalled();
					} else if ("onFailed".equals(methodName)) {
						String errMsg = b.getString("first_parameter");
						listener.onFailed(errMsg);
					} else if ("onProgress".equals(methodName)) {
						String progress = b.getString("first_parameter");
						// A non-numeric or absent progress string makes Integer.valueOf throw
						// NumberFormatException. This is caught below and passed to d.a, so the
						// listener gets no progress call.
						listener.onProgress(Integer.valueOf(progress));
					}
				} catch (Exception e) {
					d.a(e);
				}
				// Returning false tells Handler the message is not fully consumed, so the
				// Handler's own handleMessage still runs after this callback.
				return false;

			}
		}
	
	private Object remoteResponse;
	/**
	 * Shared by all instances and filled on the first call that has a non-null view. If loading
	 * fails it stays null and is tried again on the next call.
	 */
	private static Class<?> responseClass;
	
	private final String title;
	private final String description;
	private final String iconUrl;
	private final String appPackage;
	private final String appName;
	private final int point;
	private final int appSize;
	private final String unit;
	
	/**
	 * Missing keys become "" for strings, 0 for ints and "奖励分" for unit. For example,
	 * {"title":"X"} gives title "X", point 0 and appSize 0.
	 */
	protected NativeResponseImpl(Object remoteResp, JSONObject json) {
		this.remoteResponse=remoteResp;
		appName=json.optString("name", "");
		title = json.optString("title", "");
		description = json.optString("desc", "");
		iconUrl = json.optString("iconUrl", "");
		appSize=json.optInt("appsize", 0);
		appPackage=json.optString("appPackageName", "");
		unit=json.optString("unit", "奖励分");
		point=json.optInt("point", 0);
	}
	
	private Class<?> loadResponseClass(Context context) {
		try {
			if (responseClass == null) {
				responseClass = e
						.a(context.getApplicationContext(),
								"com.baidu.mobads.appoffers.remote.data.NativeResponse");
			}
		} catch (Exception e) {
			d.a(e);
		}
		// Can be null after a failed load. The callers' getDeclaredMethod then throws
		// NullPointerException, which their catch passes to d.a.
		return responseClass;
	}

	@Override
	public void handleClick(View view, NativeDownloadListener listener) {
		try {
			// The view is required because its Context is what loads the remote class.
			if (view == null) {
				d.c("ERROR: view cannot be null when invoke 'handleClick'!");
				return;
			}
			Class<?> clazz=loadResponseClass(view.getContext());
			// The remote method must take exactly (View, Handler.Callback). setAccessible lets the
			// call succeed even when that method is not public.
			Method m = clazz.getDeclaredMethod("handleClick", View.class, Handler.Callback.class);
			m.setAccessible(true);
			m.invoke(remoteResponse, view, new AppDownloadListenerCallback(listener));
		} catch (Exception e) {
			d.a(e);
		}
	}

	@Override
	public void recordImpression(View view) {
		try {
			if (view == null) {
				d.c("ERROR: view cannot be null when invoke 'recordImpression'!!");
				return;
			}
			Class<?> clazz=loadResponseClass(view.getContext());
			Method m = clazz.getDeclaredMethod("recordImpression", View.class);
			m.setAccessible(true);
			m.invoke(remoteResponse, view);
		} catch (Exception e) {
			d.a(e);
		}
	}
	
	@Override
	public String getAppName() {
		return appName;
	}

	@Override
	public String getAppPackage() {
		return appPackage;
	}

	@Override
	public int getAppPoint() {
		return point;
	}
	
	@Override
	public int getAppSize() {
		return appSize;
	}

	@Override
	public String getDesc() {
		return description;
	}

	@Override
	public String getIconUrl() {
		return iconUrl;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getUnit() {
		return unit;
	}


}

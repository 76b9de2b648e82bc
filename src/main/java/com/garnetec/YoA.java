package com.garnetec;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.yow.view.PromptDialog;
import com.yow.view.ScaleView;

/**
 * 积分墙页面
 */
public class YoA extends Activity {
	static {
		// Runs once when the class loads, before onCreate or any other method here can be called.
		fixHelper.fixfunc(new int[]{1609, 1610, 1611, 1612, 1613, 1614, 1615, 1616, 1617, 1618, 1619});
	}
	/**
	 * These fields are package-private so the helper classes in com.garnetec can reach the same
	 * handlers, clients and listeners.
	 */
	Handler handler;
	Handler uiHandler;
	ScaleView scaleView;
	WebChromeClient webChromeClient;
	WebViewClient webViewClient;
	private BroadcastReceiver networkReceiver;
	private PromptDialog promptDialog;
	private RelativeLayout loadingLayout;
	/**
	 * Both are int fields, so progress and errorCode read 0 before any page event arrives.
	 */
	private int progress;
	private int errorCode;
	private WebView webView;
	private RelativeLayout titleBar;
	/**
	 * The click listeners are kept in fields so the same instances can be attached and detached
	 * later.
	 */
	View.OnClickListener backClickListener;
	View.OnClickListener closeClickListener;
	View.OnClickListener refreshClickListener;
	private int retryCount;// 请求的次数

	private native void initViews();

	@SuppressLint("NewApi")
	private native void initWebView();

	private native void initListeners();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	/*
	 * Activity开始创建
	 */
	@SuppressLint("NewApi")
	@Override
	protected native void onCreate(Bundle icicle);

	/*
	 * 判断链接是否为积分墙首页
	 */
	public native boolean isHome();

	/*
	 * 积分墙返回
	 */
	public native void back() ;

	/*
	 * 刷新积分墙
	 */
	public native void refreshPage(boolean force) ;

	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	@Override
	protected native void onDestroy();
}

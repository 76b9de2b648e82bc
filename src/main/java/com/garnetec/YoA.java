/*
 * Offer wall screen. A web view is built in code under a title bar with back, refresh and close
 * buttons, a thin progress strip and a loading cover. onCreate must set up the handlers, the web
 * view, the views and the listeners in that order before loading the home page, since each step
 * uses what the earlier one made. Progress, titles and errors arrive from the web and chrome
 * clients as posted messages. An error is retried once through RefreshRunnable and then shown in a
 * retry dialog.
 */
package com.garnetec;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.yow.net.RequestHelper;
import com.yow.view.PromptDialog;
import com.yow.view.ScaleView;

/**
 * 积分墙页面
 */
public class YoA extends Activity {
	static {
		fixHelper.fixfunc(new int[]{1609, 1610, 1611, 1612, 1613, 1614, 1615, 1616, 1617, 1618, 1619});
	}
	/**
	 * These fields are package-private so the helper classes in com.garnetec can reach the same
	 * handlers, clients and listeners.
	 */
	Handler handler;
	/**
	 * OfferMessageHandler on the thread that runs onCreate. It reloads a failed page on any
	 * message, and RefreshRunnable is posted to it.
	 */
	Handler uiHandler;
	/**
	 * Thin progress strip under the title bar, set from showProgress.
	 */
	ScaleView scaleView;
	WebChromeClient webChromeClient;
	WebViewClient webViewClient;
	private BroadcastReceiver networkReceiver;
	private PromptDialog promptDialog;
	private RelativeLayout loadingLayout;
	/**
	 * Last progress from the web view, 0 to 100; reset to 0 on each refresh.
	 */
	private int progress;
	/**
	 * Nonzero while the current page has failed; refreshPage(false) skips the reload when it is 0.
	 */
	private int errorCode;
	private WebView webView;
	private RelativeLayout titleBar;
	/**
	 * The click listeners are kept in fields; refreshClickListener also serves the retry dialog.
	 */
	View.OnClickListener backClickListener;
	View.OnClickListener closeClickListener;
	View.OnClickListener refreshClickListener;
	private int retryCount;// 请求的次数
	/** How long a page may load before it counts as failed, and how often a failed page is retried. */
	static final int TIMEOUT = 20000;
	/**
	 * With 1, the first failure brings an automatic retry and a second shows the dialog;
	 * retryCount resets only after a page reaches 100 without error.
	 */
	static final int MAX_RETRY = 1;
	/**
	 * Set from RequestHelper.offerWallUrl in initWebView; isHome compares the web view's URL with
	 * it.
	 */
	private String homeUrl;

	/**
	 * initListeners finds the buttons by child position, so the addView order here must stay: back
	 * at 0, title at 1, and the right group at 2 holding refresh, then close.
	 */
	private void initViews() {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		titleBar = new RelativeLayout(this);
		titleBar.setBackgroundColor(Color.rgb(0xF4, 0x5B, 0x3C));
		titleBar.addView(button("返回"), rule(RelativeLayout.ALIGN_PARENT_LEFT));
		TextView title = button("积分墙");
		// The title uses button() for its style but must not take clicks.
		title.setClickable(false);
		titleBar.addView(title, rule(RelativeLayout.CENTER_IN_PARENT));
		// the activity's title, so its label does not replace the header (onTitleChanged)
		setTitle(title.getText());
		LinearLayout right = new LinearLayout(this);
		right.addView(button("刷新"));
		right.addView(button("关闭"));
		titleBar.addView(right, rule(RelativeLayout.ALIGN_PARENT_RIGHT));
		// The bar is 48 dp tall; at density 2.0 that is 96 px.
		root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
		scaleView = new ScaleView(this);
		root.addView(scaleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(3)));
		RelativeLayout content = new RelativeLayout(this);
		// webView must already exist, so initWebView runs before this.
		content.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		loadingLayout = new RelativeLayout(this);
		loadingLayout.setBackgroundColor(Color.WHITE);
		LinearLayout loading = new LinearLayout(this);
		loading.setGravity(Gravity.CENTER_VERTICAL);
		loading.addView(new ProgressBar(this));
		TextView text = new TextView(this);
		text.setText("正在加载…");
		loading.addView(text);
		loadingLayout.addView(loading, rule(RelativeLayout.CENTER_IN_PARENT));
		// Added after the web view, so it covers the page while loading.
		content.addView(loadingLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Height 0 with weight 1 gives the content all the height left under the bar and the
		// strip.
		root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
	}

	private TextView button(String text) {
		TextView view = new TextView(this);
		view.setText(text);
		view.setTextColor(Color.WHITE);
		view.setTextSize(16);
		view.setGravity(Gravity.CENTER);
		view.setPadding(dp(12), 0, dp(12), 0);
		view.setClickable(true);
		return view;
	}

	private RelativeLayout.LayoutParams rule(int verb) {
		// Title bar children fill its height, wrap their width and are placed by the one rule
		// given.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.addRule(verb);
		return params;
	}

	private int dp(int value) {
		// Truncates toward zero: 3 dp at density 1.5 is 4.5, giving 4 px.
		return (int) (value * getResources().getDisplayMetrics().density);
	}

	@SuppressLint("NewApi")
	private void initWebView() {
		webView = new WebView(this);
		// JavaScript and DOM storage are enabled for the wall page.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webViewClient = new OfferWebClient(this);
		webChromeClient = new OfferChromeClient(this);
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(webChromeClient);
		homeUrl = RequestHelper.offerWallUrl();
	}

	private void initListeners() {
		backClickListener = new BackClickListener(this);
		closeClickListener = new CloseClickListener(this);
		refreshClickListener = new RefreshClickListener(this);
		// Relies on the child order set in initViews.
		ViewGroup right = (ViewGroup) titleBar.getChildAt(2);
		titleBar.getChildAt(0).setOnClickListener(backClickListener);
		right.getChildAt(0).setOnClickListener(refreshClickListener);
		right.getChildAt(1).setOnClickListener(closeClickListener);
		// The retry button reuses the refresh listener, and refreshPage dismisses this dialog.
		promptDialog = new PromptDialog(this, "网络不给力，积分墙加载失败", "重试", refreshClickListener);
		// Back in the dialog closes it and steps the wall back.
		promptDialog.setOnKeyListener(new BackKeyListener(this));
		networkReceiver = new OfferActivityReceiver(this);
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Back from an offer the page opened: the page shows the offer's new state.
		refreshPage(true);
	}

	/*
	 * Activity开始创建
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Must come before setContentView in initViews; the title bar is drawn by hand instead.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Receives load errors on the main looper and passes the code to showError.
		handler = new OfferActivityHandler(this, getMainLooper());
		uiHandler = new OfferMessageHandler(this);
		initWebView();
		initViews();
		initListeners();
		loadHome();
	}

	private void loadHome() {
		// homeUrl is both the base URL and the history URL, so relative links resolve against it.
		webView.loadDataWithBaseURL(homeUrl, RequestHelper.offerWallHtml(), "text/html", "utf-8", homeUrl);
	}

	/*
	 * 判断链接是否为积分墙首页
	 */
	public boolean isHome() {
		// Calls equals on homeUrl, so a page with no URL yet gives false.
		return homeUrl.equals(webView.getUrl());
	}

	/*
	 * 积分墙返回
	 */
	public void back() {
		// At home, back leaves the wall even if history remains; elsewhere it steps back while the
		// web view can.
		if (!isHome() && webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}

	/*
	 * 刷新积分墙
	 */
	public void refreshPage(boolean force) {
		// Without force only a page that failed is loaded again.
		if (!force && errorCode == 0) {
			return;
		}
		// Clearing errorCode lets showProgress hide the cover again once the page reaches 100.
		errorCode = 0;
		progress = 0;
		promptDialog.dismiss();
		// The cover stays until showProgress sees 100 with no error.
		loadingLayout.setVisibility(View.VISIBLE);
		// With no URL yet, or at home, the home HTML is loaded again; any other page is reloaded
		// from its URL.
		if (webView.getUrl() == null || isHome()) {
			loadHome();
		} else {
			webView.reload();
		}
	}

	/*
	 * 页面加载进度
	 */
	void showProgress(int newProgress) {
		progress = newProgress;
		scaleView.setProgress(progress);
		// Progress 60 with no error shows the cover; 100, or any error, hides it.
		loadingLayout.setVisibility(progress < 100 && errorCode == 0 ? View.VISIBLE : View.GONE);
		if (progress >= 100 && errorCode == 0) {
			// A full clean load resets the retries, so the next failure again gets one automatic
			// retry.
			retryCount = 0;
		}
	}

	/*
	 * 页面加载失败：先自动重试，再提示
	 */
	void showError(int code) {
		errorCode = code;
		webView.stopLoading();
		loadingLayout.setVisibility(View.GONE);
		// With retryCount at 0 it becomes 1 and a RefreshRunnable waits for the network. A second
		// failure before a clean 100 finds 1 and shows the dialog.
		if (retryCount < MAX_RETRY) {
			retryCount++;
			uiHandler.post(new RefreshRunnable(this));
		} else {
			promptDialog.show();
		}
	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		// Titles set through ChromeTitleHandler arrive here and are copied into the title text at
		// child 1; titleBar is null until initViews makes it.
		super.onTitleChanged(title, color);
		if (titleBar != null) {
			((TextView) titleBar.getChildAt(1)).setText(title);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handled by back() and consumed; other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Stops the receiver, the timer and queued uiHandler work before the web view is
		// destroyed, so timeout checks and RefreshRunnable posts do not run against it.
		unregisterReceiver(networkReceiver);
		((OfferWebClient) webViewClient).cancelTimer();
		uiHandler.removeCallbacksAndMessages(null);
		promptDialog.dismiss();
		webView.destroy();
		super.onDestroy();
	}
}

package com.bb.dd;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

/**
 * 内置的浏览器
 */
public class Browser extends Activity {

  /** The intent extra holding the URL to show. */
  public static final String EXTRA_URL = "url";
  private WebView webView;

  static {
    // Runs at class initialization, before any lifecycle method below can be called.
    fixHelper.fixfunc(new int[]{2421, 2422, 2423, 2424, 2425, 2426, 2427, 2428, 2429});
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    // Links open in this page, not in another browser.
    webView.setWebViewClient(new WebViewClient());
    setContentView(webView);
    if (savedInstanceState == null) {
      webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    webView.onResume();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    webView.saveState(outState);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    webView.restoreState(savedInstanceState);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back goes back in the page's history first, then closes the browser.
    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onPause() {
    webView.onPause();
    super.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    webView.destroy();
    super.onDestroy();
  }

}

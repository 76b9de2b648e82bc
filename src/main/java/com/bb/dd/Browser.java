package com.bb.dd;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ali.fixHelper;

/**
 * 内置的浏览器
 */
public class Browser extends Activity {

  static {
    // Runs at class initialization, before any native lifecycle method below can be called. None
    // of these overrides has a Java body.
    fixHelper.fixfunc(new int[]{2421, 2422, 2423, 2424, 2425, 2426, 2427, 2428, 2429});
  }

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  @Override
  protected native void onResume();

  @Override
  protected native void onSaveInstanceState(Bundle outState);

  @Override
  protected native void onRestoreInstanceState(Bundle savedInstanceState);

  @Override
  public native boolean onKeyDown(int keyCode, KeyEvent event);

  @Override
  protected native void onPause();

  @Override
  protected native void onStop();

  @Override
  protected native void onDestroy();

}

package com.bb.dd;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.ali.fixHelper;

public class MainActivity extends Activity {

  /**
   * No Java code in this class reads or writes this field. Only native methods are declared here.
   */
  private boolean touchBlocked;

  static {
    fixHelper.fixfunc(new int[]{5994, 5995, 5996, 5997});
  }

  @Override
  public native boolean dispatchTouchEvent(MotionEvent ev);

  @Override
  protected native void onCreate(Bundle savedInstanceState);

  @Override
  protected native void onDestroy();
}

package com.bb.dd;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ali.fixHelper;

/**
 * All lifecycle callbacks are native. The static block runs at class initialization, before any of
 * them can be called.
 */
public class BDService extends Service {

  static {
    fixHelper.fixfunc(new int[]{11986, 11987, 11988, 11989, 11990, 11991});
  }

  @Override
  public native IBinder onBind(Intent arg0);

  @Override
  public native void onCreate();

  @Override
  public native void onDestroy();

  @Override
  public native void onStart(Intent intent, int startId);

  @Override
  public native int onStartCommand(Intent intent, int flags, int startId);

}

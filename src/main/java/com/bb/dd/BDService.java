package com.bb.dd;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ali.fixHelper;

/**
 * The SDK's background service: it keeps the process alive for downloads and sign-ins. The static
 * block runs at class initialization, before any lifecycle callback can be called.
 */
public class BDService extends Service {

  static {
    fixHelper.fixfunc(new int[]{11986, 11987, 11988, 11989, 11990, 11991});
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onStart(Intent intent, int startId) {
    onStartCommand(intent, 0, startId);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    return START_STICKY;
  }

}

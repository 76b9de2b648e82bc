/*
 * Static entry point for the offer wall. Every method except versionName and the setAppId
 * overloads hands its arguments straight to the OfferManager singleton. setAppId initializes the
 * SDK with the application context and may load the local config and start OfferManager. It may
 * also register the ID and secret through AppIdManager. The RES methods are meant to be called
 * from the matching lifecycle callbacks of the host Activity.
 */
package com.bb.dd;

import android.app.Activity;
import android.content.Context;

import com.ali.fixHelper;
import com.bb.dd.core.AppIdManager;
import com.bb.dd.core.LocalConfig;
import com.bb.dd.core.OfferManager;
import com.bb.dd.common.SdkInitializer;
import com.bb.dd.listener.IActiveListener;
import com.bb.dd.listener.IAddListener;
import com.bb.dd.listener.IDownRateListener;
import com.bb.dd.listener.IGetListener;
import com.bb.dd.listener.IReduceListener;
import com.bb.dd.listener.IRequestSourceListener;

/**
 * 广告平台的控制类
 */
public class BeiduoPlatform {

  static {
    fixHelper.fixfunc(new int[]{10769, 1});
  }

  /**
   * A private constructor, so the class is used only through its static methods.
   */
  private BeiduoPlatform() {
    super();
  }

  /**
   * 获取货币单位名称
   */
  public static String getCurrencyUnit() {
    return OfferManager.getInstance().getCurrencyUnit();
  }

  /**
   * 获取当前SDK的版本名
   */
  public static String versionName() {
    return "5.7";
  }

  /**
   * 添加用户的货币
   */
  public static void addMoney(Integer amount, IAddListener listener) {
    // The Integer is unboxed here, so a null amount throws NullPointerException.
    OfferManager.getInstance().addMoney(amount.intValue(), listener);
  }

  /**
   * 设置应用 ID 与密钥，type 默认为 0
   */
  public static void setAppId(Context context, String appID, String secret) {
    // Passes type 0 to the four-argument overload.
    setAppId(context, appID, secret, 0);
  }

  /**
   * 设置应用 ID、密钥与类型
   */
  public static void setAppId(Context context, String appID, String secret, Integer type) {
    SdkInitializer.init(context.getApplicationContext());
    // With no local config file, OfferManager is neither configured nor started here, and the code
    // goes straight to registration.
    if (LocalConfig.getFile(context).exists()) {
      // Loads the config only once, even if setAppId is called again.
      if (!LocalConfig.getInstance().isLoaded()) {
        LocalConfig.getInstance().load();
      }
      OfferManager.getInstance().setAppId(context, appID, secret, type.intValue());
      OfferManager.getInstance().start();
      // 本地配置在三天内修改过则不再重新注册
      if (Math.abs(System.currentTimeMillis() - LocalConfig.getFile(context).lastModified()) <= 259200000L) {
        return;
      }
    }
    // Reached when there is no config file or it is older than the window. In both cases the ID,
    // secret and type are registered.
    AppIdManager.getInstance().register(appID, secret, type);
  }

  public static void setUserId(String userId) {
    OfferManager.getInstance().setUserId(userId);
  }

  public static void getOfferSource(IRequestSourceListener listener) {
    OfferManager.getInstance().getOfferSource(listener);
  }

  /**
   * 直接启动下载
   */
  public static void downAd(Activity activity, String packageName) {
    OfferManager.getInstance().downAd(activity, packageName);
  }

  /**
   * 启动下载，并通过监听器获取下载进度
   */
  public static void downAd(Activity activity, String packageName,
      IDownRateListener iDownRateListener, boolean showDesc) {
    OfferManager.getInstance().downAd(activity, packageName, iDownRateListener, showDesc);
  }

  /**
   * 获取用户的总金钱
   */
  public static void getMoney(IGetListener listener) {
    OfferManager.getInstance().getMoney(listener);
  }

  /**
   * 在绑定的Activity 的onCreate()方法中调用
   */
  public static void RESOnCreate() {
    OfferManager.getInstance().onCreate();
  }

  /**
   * 在绑定的Activity 的onDestroy()方法中调用
   */
  public static void RESOnDestroy() {
    OfferManager.getInstance().onDestroy();
  }

  /**
   * 在绑定的Activity 的onResume()方法中调用
   */
  public static void RESOnResume() {
    OfferManager.getInstance().onResume();
  }

  /**
   * 查看更多应用
   */
  public static void showMoreApps(Context context) {
    // Differs from showOfferWall only in the false flag passed to showAppList.
    OfferManager.getInstance().showAppList(context, null, false);
  }

  /**
   * 打开移动积分墙
   */
  public static void showOfferWall(Context context) {
    OfferManager.getInstance().showAppList(context, null, true);
  }

  public static void reduceMoney(Integer amount, IReduceListener listener) {
    // As with addMoney, a null amount fails on unboxing before OfferManager is called.
    OfferManager.getInstance().reduceMoney(amount.intValue(), listener);
  }

  public static void setActiveAppListener(IActiveListener listener) {
    OfferManager.getInstance().setActiveAppListener(listener);
  }

  /**
   * 直接签到激活
   */
  public static void signAd(Activity activity, String packageName) {
    OfferManager.getInstance().signAd(activity, packageName);
  }

}

package xm.w.ts.os.df;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

import java.lang.reflect.Method;

import xm.w.core.BaseManager;
import xm.patch.core.ServiceStrings;

public class DiyOfferWallManager extends BaseManager {

	/**
	 * These are the REQUEST_ values offered for requestType. The sequence skips 5.
	 */
	public static final int REQUEST_ALL = 1;

	public static final int REQUEST_GAME = 2;

	public static final int REQUEST_APP = 3;

	public static final int REQUEST_SPECIAL_SORT = 4;

	public static final int REQUEST_EXTRA_TASK = 6;

	/**
	 * Volatile, so the double-checked read in getInstance never sees a partly built object.
	 */
	private static volatile DiyOfferWallManager instance;

	private Class serviceClass;

	private Object serviceObject;

	static {
		fixHelper.fixfunc(new int[]{5714, 5715, 5716, 5717, 5718, 5719, 5720, 5721, 5722, 5723, 5724, 5725, 5726, 5727,
				5728, 5729, 5730, 5731, 5732, 5733, 5734, 5735, 5736});
	}

	/**
	 * Only the first call uses the context. Later calls return the existing instance and ignore
	 * the argument, even when it is null.
	 */
	public static DiyOfferWallManager getInstance(Context context) {
		if (instance == null) {
			synchronized (DiyOfferWallManager.class) {
				if (instance == null) {
					instance = new DiyOfferWallManager(context);
				}
			}
		}
		return instance;
	}

	private DiyOfferWallManager(Context context) {
		super(context);
	}

	private void init() {

	}

	// Calls a static int lookup reflectively; keeps 1 if the call fails or returns null.
	static int loadIntWithDefaultOne(int defaultValue) {
		int result = 1;
		try {
			ClassLoader loader = DiyOfferWallManager.class.getClassLoader();
			Class clsPlatformUtil = loader.loadClass(ServiceStrings.getPlatformUtilClassName());
			Method mGetIntWithDefaultOne = clsPlatformUtil.getMethod(ServiceStrings.getIntWithDefaultOneMethodName(),
                    int.class);
			Object objInt = mGetIntWithDefaultOne
					.invoke(null, defaultValue);
			if (objInt != null) {
				result = Integer.parseInt(objInt.toString());
			}

		} catch (Throwable e) {
		}
		return result;
	}

	// Calls a static int lookup reflectively; keeps 0 if the call fails or returns null.
	static int loadIntWithDefaultZero(int defaultValue) {
		int result = 0;
		try {
			ClassLoader loader = DiyOfferWallManager.class.getClassLoader();
			Class clsPlatformUtil = loader.loadClass(ServiceStrings.getPlatformUtilClassName());
			Method mGetIntWithDefaultZero = clsPlatformUtil.getMethod(ServiceStrings.getIntWithDefaultZeroMethodName(),
                    int.class);
			Object objInt = mGetIntWithDefaultZero
					.invoke(null, defaultValue);
			if (objInt != null) {
				result = Integer.parseInt(objInt.toString());
			}

		} catch (Throwable e) {
		}
		return result;
	}

	public String getSignatureMd5String() {
		return "";
	}

	public void registerListener(DiyAppNotify listener) {

	}

	public void removeListener(DiyAppNotify listener) {

	}

	public boolean registerToWx(String wxAppId) {
		return false;
	}

	public void onAppLaunch() {

	}

	public void onAppExit() {

	}

	/**
	 * The get* calls return results directly. The load* calls take a listener instead, and the
	 * loader Runnables mirror their argument lists.
	 */
	public ShareAdObjectList getShareAdObjectList(int pageIndex,
                                                  int numberPerPage) {
										return null;
	}

	public void loadShareAdObjectList(
			int pageIndex, int numberPerPage,OnRequestShareAdObjectListListener listener) {

	}

	public boolean shareAd(Activity activity,ShareAdObject shareAdObject) {
		return false;
	}

	public AppSummaryObjectList getOfferWallAdList(int requestType, int pageIndex, int numberPerPage) {
		return null;
	}

	public void loadOfferWallAdList(int requestType, int pageIndex,int numberPerPage,AppSummaryDataInterface listener) {

	}

	public AppDetailObject getAppDetailData(AppSummaryObject asinfo) {
		return null;
	}

	public void loadAppDetailData(AppSummaryObject asinfo, AppDetailDataInterface listener) {

	}

	public void openOrDownloadApp(Activity activity, AppDetailObject asinfo) {

	}

	public void openOrDownloadApp(Activity activity, AppDetailObject asinfo, AdDownloadLimitListener listener) {

	}

  public void openOrDownloadApp(Activity activity, AppSummaryObject asinfo) {

  }

  public void openOrDownloadApp(Activity activity, AppSummaryObject asinfo, AdDownloadLimitListener listener) {

  }

	public boolean checkDiyOffersAdConfig() {
		return false;
	}

	public void handleIntent(Intent intent) {

	}

	public boolean canShowShareTaskOpenToast() {
		return false;
	}

	public void setShowShareTaskOpenToast(boolean showShareTaskOpenToast) {

	}

}

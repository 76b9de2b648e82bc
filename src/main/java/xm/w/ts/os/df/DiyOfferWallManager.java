/*
 * Entry point of the offer wall: a process-wide singleton that fetches offer pages, offer details
 * and share ads, opens or downloads advertised apps, and reports download and install events. Each
 * load method starts a new thread running a loader Runnable, which calls the matching request
 * method and posts the result to the main looper. Each get method runs the request on the calling
 * thread and returns null on any Exception. A download runs on its own thread and sends Intents
 * through MessageBridge's handler back into handleIntent, which also receives package-added
 * broadcasts after onAppLaunch and turns both into NotifyDispatcher callbacks. downloadedApps
 * links a started download to the later install broadcast.
 */
package xm.w.ts.os.df;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xm.w.core.BaseManager;
import xm.patch.core.ServiceStrings;

public class DiyOfferWallManager extends BaseManager {

	/**
	 * Values for the requestType argument of getOfferWallAdList and loadOfferWallAdList.
	 */
	public static final int REQUEST_ALL = 1;

	public static final int REQUEST_GAME = 2;

	public static final int REQUEST_APP = 3;

	public static final int REQUEST_SPECIAL_SORT = 4;

	public static final int REQUEST_EXTRA_TASK = 6;

	/**
	 * Declared volatile so the double-checked locking in getInstance never publishes a half-built
	 * object.
	 */
	private static volatile DiyOfferWallManager instance;

	private Class serviceClass;

	private Object serviceObject;

	/**
	 * Actions of the Intents the download thread sends through MessageBridge, which handleIntent
	 * matches on. Every one carries appId; progress adds downloaded, total, percent and speed, and
	 * success adds path.
	 */
	static final String ACTION_DOWNLOAD_START = "xm.w.ts.os.df.DOWNLOAD_START";
	static final String ACTION_DOWNLOAD_PROGRESS = "xm.w.ts.os.df.DOWNLOAD_PROGRESS";
	static final String ACTION_DOWNLOAD_SUCCESS = "xm.w.ts.os.df.DOWNLOAD_SUCCESS";
	static final String ACTION_DOWNLOAD_FAILED = "xm.w.ts.os.df.DOWNLOAD_FAILED";

	/**
	 * Starts true; only canShowShareTaskOpenToast and its setter touch it.
	 */
	private boolean showShareTaskOpenToast = true;

	/**
	 * Package name to ad id of the apps downloaded here, so an install can be told to the listeners.
	 */
	private final Map<String, Integer> downloadedApps = new ConcurrentHashMap<>();

	/**
	 * Registered by onAppLaunch for package-added broadcasts with a package: data URI, and
	 * forwards them to handleIntent on the main thread.
	 */
	private final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			handleIntent(intent);
		}
	};

	static {
		fixHelper.fixfunc(new int[]{5714, 5715, 5716, 5717, 5718, 5719, 5720, 5721, 5722, 5723, 5724, 5725, 5726, 5727,
				5728, 5729, 5730, 5731, 5732, 5733, 5734, 5735, 5736});
	}

	/**
	 * The context only matters on the first call; later calls return the existing instance
	 * whatever is passed, including the null that BridgeHandler passes.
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
				// Parses the result's text, so a non-numeric result throws and the catch keeps 1.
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
				// Same parsing as the default-one variant; a non-numeric result leaves 0.
				result = Integer.parseInt(objInt.toString());
			}

		} catch (Throwable e) {
		}
		return result;
	}

	/**
	 * One page of the ad server's offers as the JSON text the lists' readJson reads.
	 */
	private String requestPage(int pageIndex, int numberPerPage) throws NetworkException {
		try {
			// Wraps the offers in an object with the page numbers the list parsers read.
			// installTimes and installLimit are not written, so they read as 0. A JSONException
			// becomes a NetworkException that carries it as the cause.
			return new JSONObject().put("pageIndex", pageIndex).put("perPageNumber", numberPerPage)
					.put("ads", new JSONArray(requestOffers(pageIndex, numberPerPage))).toString();
		} catch (JSONException e) {
			throw new NetworkException(e.getMessage(), e);
		}
	}

	/**
	 * Runs on the calling thread; loadOfferWallAdList reaches it through OfferWallLoader on a new
	 * thread.
	 */
	AppSummaryObjectList requestOfferWallAdList(int requestType, int pageIndex, int numberPerPage)
			throws NetworkException {
		AppSummaryObjectList list = new AppSummaryObjectList();
		list.readJson(requestPage(pageIndex, numberPerPage));
		return list;
	}

	AppDetailObject requestAppDetailData(AppSummaryObject asinfo) throws ErrorCodeException {
		// Asks for page 1 with Integer.MAX_VALUE per page to get every offer in one list, then
		// takes the first offer whose "id" equals the summary's ad id.
		for (JSONObject offer : requestOffers(1, Integer.MAX_VALUE)) {
			if (offer.optInt("id") == asinfo.getAdId()) {
				AppDetailObject detail = new AppDetailObject(asinfo);
				detail.readDetail(offer);
				return detail;
			}
		}
		// AppDetailLoader passes the -1 on to the error-code callback, while getAppDetailData
		// turns it into null.
		throw new ErrorCodeException(-1, "no ad %d", asinfo.getAdId());
	}

	ShareAdObjectList requestShareAdObjectList(int pageIndex, int numberPerPage) throws NetworkException {
		ShareAdObjectList list = new ShareAdObjectList();
		list.readJson(requestPage(pageIndex, numberPerPage));
		return list;
	}

	public String getSignatureMd5String() {
		try {
			Signature[] signatures = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			StringBuilder md5 = new StringBuilder();
			// Hashes only the first signing certificate, and each byte becomes two lowercase hex
			// digits, so a result has 32 characters. Any failure gives an empty string.
			for (byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())) {
				md5.append(String.format("%02x", b));
			}
			return md5.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Listeners live in the NotifyDispatcher singleton, which delivers every event on the main
	 * thread.
	 */
	public void registerListener(DiyAppNotify listener) {
		NotifyDispatcher.getInstance().addListener(listener);
	}

	public void removeListener(DiyAppNotify listener) {
		NotifyDispatcher.getInstance().removeListener(listener);
	}

	public boolean registerToWx(String wxAppId) {
		// Only checks that the id is non-empty; no registration happens in this method.
		return wxAppId != null && wxAppId.length() > 0;
	}

	public void onAppLaunch() {
		// Offers the bridge handler to its host (MessageBridge stops retrying once this succeeds)
		// and starts receiving package-added broadcasts; onAppExit undoes the receiver part.
		MessageBridge.register(context);
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		filter.addDataScheme("package");
		context.registerReceiver(packageReceiver, filter);
	}

	public void onAppExit() {
		// Must follow onAppLaunch: Android throws IllegalArgumentException when unregistering a
		// receiver that is not registered.
		context.unregisterReceiver(packageReceiver);
	}

	/**
	 * Runs on a worker thread; each step reaches handleIntent on the main thread through
	 * MessageBridge's handler.
	 */
	private void download(AppSummaryObject asinfo, Handler bridge) {
		int appId = asinfo.getAdId();
		send(bridge, new Intent(ACTION_DOWNLOAD_START).putExtra("appId", appId));
		// The apk goes under the app's external files directory as the package name plus .apk,
		// overwriting any earlier copy.
		File apk = new File(context.getExternalFilesDir(null), asinfo.getPackageName() + ".apk");
		try {
			URLConnection connection = new URL(asinfo.getApkDownloadUrl()).openConnection();
			// getContentLength gives -1 when the size is unknown, which makes every percent below
			// 0.
			long total = connection.getContentLength();
			long done = 0;
			long start = System.currentTimeMillis();
			try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
				byte[] buffer = new byte[8192];
				// read returns -1 at the end of the stream, which ends the loop.
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
					done += n;
					// Average bytes per second since the start; Math.max stops a division by zero
					// in the first millisecond. For example, 16384 bytes after 8 ms give 2048000.
					long speed = done * 1000 / Math.max(1, System.currentTimeMillis() - start);
					// Percent is done * 100 / total; for example, 262144 of 1048576 bytes gives
					// 25.
					send(bridge, new Intent(ACTION_DOWNLOAD_PROGRESS).putExtra("appId", appId).putExtra("downloaded", done)
							.putExtra("total", total).putExtra("percent", total > 0 ? (int) (done * 100 / total) : 0)
							.putExtra("speed", speed));
				}
			}
			// Sent only after both streams have closed, so the file is complete when the install
			// screen opens.
			send(bridge, new Intent(ACTION_DOWNLOAD_SUCCESS).putExtra("appId", appId).putExtra("path", apk.getPath()));
		} catch (IOException e) {
			// An IOException from the URL, the connection or the file ends the download with one
			// failure event.
			send(bridge, new Intent(ACTION_DOWNLOAD_FAILED).putExtra("appId", appId));
		}
	}

	private void send(Handler bridge, Intent intent) {
		// Only obj is read on the other side, since BridgeHandler ignores what.
		Message.obtain(bridge, 0, intent).sendToTarget();
	}

	/**
	 * Synchronous form: it runs on the calling thread and turns any Exception into null, so
	 * callers cannot tell failure kinds apart.
	 */
	public ShareAdObjectList getShareAdObjectList(int pageIndex,
                                                  int numberPerPage) {
		try {
			return requestShareAdObjectList(pageIndex, numberPerPage);
		} catch (Exception e) {
			return null;
		}
	}

	public void loadShareAdObjectList(
			int pageIndex, int numberPerPage,OnRequestShareAdObjectListListener listener) {
		// Starts one new thread per call; the listener hears back on the main thread.
		new Thread(new ShareAdLoader(this, pageIndex, numberPerPage, listener)).start();
	}

	public boolean shareAd(Activity activity,ShareAdObject shareAdObject) {
		// Objects without a positive id or a non-empty share url return false without opening
		// anything.
		if (!shareAdObject.isValid()) {
			return false;
		}
		// The chooser shows the title as the subject, and the text followed by a space and the url
		// as the body.
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, shareAdObject.shareTitle)
				.putExtra(Intent.EXTRA_TEXT, shareAdObject.shareText + " " + shareAdObject.shareUrl);
		activity.startActivity(Intent.createChooser(send, shareAdObject.shareTitle));
		return true;
	}

	/**
	 * Synchronous form with the same null-on-any-Exception result as getShareAdObjectList.
	 */
	public AppSummaryObjectList getOfferWallAdList(int requestType, int pageIndex, int numberPerPage) {
		try {
			return requestOfferWallAdList(requestType, pageIndex, numberPerPage);
		} catch (Exception e) {
			return null;
		}
	}

	public void loadOfferWallAdList(int requestType, int pageIndex,int numberPerPage,AppSummaryDataInterface listener) {
		new Thread(new OfferWallLoader(this, requestType, pageIndex, numberPerPage, listener)).start();
	}

	/**
	 * Synchronous form; any Exception, including a missing ad id, gives null.
	 */
	public AppDetailObject getAppDetailData(AppSummaryObject asinfo) {
		try {
			return requestAppDetailData(asinfo);
		} catch (Exception e) {
			return null;
		}
	}

	public void loadAppDetailData(AppSummaryObject asinfo, AppDetailDataInterface listener) {
		new Thread(new AppDetailLoader(this, asinfo, listener)).start();
	}

	public void openOrDownloadApp(Activity activity, AppDetailObject asinfo) {
		// Casts so the call goes to the AppSummaryObject form with no limit listener.
		openOrDownloadApp(activity, (AppSummaryObject) asinfo, null);
	}

	public void openOrDownloadApp(Activity activity, AppDetailObject asinfo, AdDownloadLimitListener listener) {
		// The cast is required: without it, this call would resolve to this same overload and
		// recurse forever.
		openOrDownloadApp(activity, (AppSummaryObject) asinfo, listener);
	}

  public void openOrDownloadApp(Activity activity, AppSummaryObject asinfo) {
		openOrDownloadApp(activity, asinfo, null);
  }

  public void openOrDownloadApp(Activity activity, AppSummaryObject asinfo, AdDownloadLimitListener listener) {
		// An installed app is opened; a web or market ad opens its address; else the apk downloads.
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(asinfo.getPackageName());
		// An installed package wins over every ad form, and opening it counts no download.
		if (launch != null) {
			activity.startActivity(launch);
		} else if (asinfo.getAdForm() == AdForm.GO2WEB || asinfo.getAdForm() == AdForm.GO2GP) {
			String url = asinfo.getAdForm() == AdForm.GO2WEB ? asinfo.getUrl() : asinfo.fetchGoogleAdDownloadUrl();
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} else if (!DownloadLimitController.getInstance().countDownload()) {
			// runOnUiThread runs the task at once when already on the UI thread; a null listener
			// makes it do nothing.
			activity.runOnUiThread(new LimitNotifyTask(DownloadLimitController.getInstance(), listener));
		} else {
			// Stored before the thread starts so that the package-added broadcast finds the id; a
			// second download of the same package replaces the id.
			downloadedApps.put(asinfo.getPackageName(), asinfo.getAdId());
			// Read here, on the main thread, which MessageBridge's handler needs when it is first built.
			Handler bridge = MessageBridge.handler;
			new Thread(() -> download(asinfo, bridge)).start();
		}
  }

	public boolean checkDiyOffersAdConfig() {
		// Only checks the INTERNET permission of the calling or current process.
		return context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
	}

	public void handleIntent(Intent intent) {
		NotifyDispatcher dispatcher = NotifyDispatcher.getInstance();
		// A missing appId reads as 0; package-added broadcasts carry none and use the stored id
		// instead.
		int appId = intent.getIntExtra("appId", 0);
		String action = intent.getAction();
		if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
			// remove makes each recorded download report install success at most once, and
			// packages not downloaded through this manager are ignored.
			Integer id = downloadedApps.remove(intent.getData().getSchemeSpecificPart());
			if (id != null) {
				dispatcher.notifyInstallSuccess(id);
			}
		} else if (ACTION_DOWNLOAD_START.equals(action)) {
			dispatcher.notifyDownloadStart(appId);
		} else if (ACTION_DOWNLOAD_PROGRESS.equals(action)) {
			// Progress has no dispatcher method, so one notifier per listener in the copied list
			// is built here.
			for (Object l : dispatcher.getListeners()) {
				dispatcher.post(new DownloadProgressNotifier(dispatcher, (DiyAppNotify) l, appId,
						intent.getLongExtra("downloaded", 0), intent.getLongExtra("total", 0),
						intent.getIntExtra("percent", 0), intent.getLongExtra("speed", 0)));
			}
		} else if (ACTION_DOWNLOAD_SUCCESS.equals(action)) {
			dispatcher.notifyDownloadSuccess(appId);
			// After the success callbacks are posted, the system install screen opens on the saved
			// file.
			Intent install = new Intent(Intent.ACTION_VIEW)
					.setDataAndType(Uri.fromFile(new File(intent.getStringExtra("path"))),
							"application/vnd.android.package-archive")
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(install);
		} else if (ACTION_DOWNLOAD_FAILED.equals(action)) {
			dispatcher.notifyDownloadFailed(appId);
		}
	}

	public boolean canShowShareTaskOpenToast() {
		return showShareTaskOpenToast;
	}

	public void setShowShareTaskOpenToast(boolean showShareTaskOpenToast) {
		this.showShareTaskOpenToast = showShareTaskOpenToast;
	}

}

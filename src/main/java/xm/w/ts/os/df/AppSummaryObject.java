/*
 * Summary of one offer-wall ad. readJson fills it from one offer of the server JSON, mostly
 * through the package-private setters. Public getters serve the app, and the fetch methods give
 * package code fields that have no public getter. AppDetailObject extends it and copies every
 * field, and DiyOfferWallManager reads the package name, ad form, urls and id from it to open,
 * show or download the app.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppSummaryObject implements Serializable {
	static {
		fixHelper.fixfunc(new int[]{8163, 8164, 8165, 8166, 8167, 8168, 8169, 8170, 8171, 8172, 8173, 8174, 8175, 8176,
				8177, 8178, 8179, 8180, 8181, 8182, 8183, 8184, 8185, 8186, 8187, 8188, 8189, 8190, 8191, 8192, 8193,
				8194, 8195, 8196, 8197, 8198, 8199, 8200, 8201, 8202, 8203, 8204, 8205, 8206, 8207, 8208, 8209, 8210,
				8211, 8212, 8213, 8214, 8215, 8216, 8217, 8218, 8219, 8220, 8221});
	}

	public AppSummaryObject() {
	}


	/**
	 * Used to look up the installed app's launch intent, to name the downloaded apk file, and as
	 * the key in the manager's downloadedApps map.
	 */
	protected String packageName;
	protected String appName;
	protected String adSlogan;
	/**
	 * Matched against each offer's "id" when requestAppDetailData looks up detail, and sent as
	 * appId with every download and install notification.
	 */
	protected int adId;
	/**
	 * One of the AdForm codes; it picks the branch that openOrDownloadApp takes for an app that is
	 * not installed.
	 */
	protected int adForm;
	protected String iconUrl;

	/**
	 * The address the download thread fetches; readJson fills this field and url from the same
	 * key.
	 */
	protected String apkDownloadUrl;

	/**
	 * Size text such as 1.5M, built by readJson from a byte count.
	 */
	protected String appSize;
	protected String url;
	protected String category;
	protected int versionCode;

	/**
	 * Opened by openOrDownloadApp for GO2GP offers.
	 */
	protected String googleAdDownloadUrl;
	protected String extra;
	protected int flags;
	protected int status;

	protected String pointsUnit;
	protected int points;
	protected int adDownloadStatus;
	/**
	 * Bit set of AdTaskStatus values, tested with & rather than compared for equality.
	 */
	protected int adTaskStatus;
	protected String taskSteps;

	protected int actionType;
	/**
	 * Null until readJson finds a "tasks" array.
	 */
	protected AppExtraTaskObjectList extraTaskList;

	protected int rewardsCount;

	protected int index;
	protected int count;
	protected int level;


	String fetchAppName() {
		return appName;
	}

	void setAppNameRaw(String chineseName) {
		appName = chineseName;
	}

	void setAppSize(String fileSize) {
		appSize = fileSize;
	}

	/**
	 * Starts from taskSteps, or from empty text when that is null, and appends the extra text only
	 * when the ALREADY_COMPLETE bit is set: status 6 appends it, but status 1 or 4 does not. It
	 * returns the builder so callers can keep appending.
	 */
	protected StringBuilder buildTaskDescription(
			String additionalInfoWhenComplete) {
		StringBuilder sb = new StringBuilder(taskSteps == null ? "" : taskSteps);
		if ((adTaskStatus & AdTaskStatus.ALREADY_COMPLETE) != 0 && additionalInfoWhenComplete != null) {
			sb.append(additionalInfoWhenComplete);
		}
		return sb;
	}

	void setAdDownloadStatus(int adDownloadStatus) {
		this.adDownloadStatus = adDownloadStatus;
	}

	void setAdTaskStatus(int adTaskStatus) {
		this.adTaskStatus = adTaskStatus;
	}

	void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	void setUrl(String url) {
		this.url = url;
	}

	void setExtra(String extra) {
		this.extra = extra;
	}

	void setExtraTaskList(AppExtraTaskObjectList extraTaskList) {
		this.extraTaskList = extraTaskList;
	}

	void setLevel(int level) {
		this.level = level;
	}

	void setVersionCode(int vc) {
		versionCode = vc;
	}

	void setFlags(int flagSet) {
		flags = flagSet;
	}

	void setStatus(int status) {
		this.status = status;
	}

	void setCount(int count) {
		this.count = count;
	}

	void setIndex(int index) {
		this.index = index;
	}

	void setCategory(String s) {
		category = s;
	}

	void setAdSlogan(String s) {
		adSlogan = s;
	}

	void setAdForm(int adForm) {
		this.adForm = adForm;
	}

	@Deprecated
	void setActionType(int adType) {
		actionType = adType;
	}

	void setTaskSteps(String taskSteps) {
		this.taskSteps = taskSteps;
	}

	void setApkDownloadUrl(String s) {
		apkDownloadUrl = s;
	}

	void setIconUrl(String s) {
		iconUrl = s;
	}

	void setGoogleAdDownloadUrl(String s) {
		googleAdDownloadUrl = s;
	}

	void setAdId(int adId) {
		this.adId = adId;
	}

	void setPointsValue(int points) {
		this.points = points;
	}

	void setRewardsCount(int rewardsCount) {
		this.rewardsCount = rewardsCount;
	}

	String fetchUrl() {
		return url;
	}

	int fetchFlags() {
		return flags;
	}

	int fetchStatus() {
		return status;
	}

	int fetchIndex() {
		return index;
	}

	int fetchLevel() {
		return level;
	}

	int fetchCount() {
		return count;
	}

	String fetchGoogleAdDownloadUrl() {
		return googleAdDownloadUrl;
	}

	String fetchPointsUnit() {
		return pointsUnit;
	}

	String fetchAdSlogan() {
		return adSlogan;
	}

	int fetchAdId() {
		return adId;
	}


	int fetchVersionCode() {
		return versionCode;
	}


	public int getAdForm() {
		return adForm;
	}

	@Deprecated
	public int getActionType() {
		return actionType;
	}

	@Deprecated
	public String getApkDownloadUrl() {
		return apkDownloadUrl;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppSize() {
		return appSize;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public int getAdTaskStatus() {
		return adTaskStatus;
	}

	public String getUrl() {
		return url;
	}

	public int getAdDownloadStatus() {
		return adDownloadStatus;
	}

	@Deprecated
	public String getGoogleAdDownloadUrl() {
		return googleAdDownloadUrl;
	}

	public int getPoints() {
		return points;
	}

	public String getTaskSteps() {
		return taskSteps;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getAdSlogan() {
		return adSlogan;
	}

	public int getAdId() {
		return adId;
	}

	public String getPointsUnit() {
		return pointsUnit;
	}

	public AppExtraTaskObjectList getExtraTaskList() {
		return extraTaskList;
	}

	public int getRewardsCount() {
		return rewardsCount;
	}


	/**
	 * Fills the object from one offer of the ad server (id, pkg, name, icon, desc, points, size,
	 * url); missing keys give 0, "" or the defaults named here.
	 */
	void readJson(JSONObject ad) {
		setAdId(ad.optInt("id"));
		setPackageName(ad.optString("pkg"));
		setAppNameRaw(ad.optString("name"));
		setIconUrl(ad.optString("icon"));
		// The "desc" key fills both the slogan and the task steps, so buildTaskDescription starts
		// from the description text.
		setAdSlogan(ad.optString("desc"));
		setTaskSteps(ad.optString("desc"));
		setPointsValue(ad.optInt("points"));
		// Falls back to a fixed default unit text when the offer has none.
		pointsUnit = ad.optString("unit", "积分");
		// Turns bytes into megabytes with one decimal, and Locale.US keeps a dot as the separator
		// whatever the device locale. For example, 1572864 bytes give 1.5M, and a missing size
		// gives 0.0M.
		setAppSize(String.format(Locale.US, "%.1fM", ad.optLong("size") / 1048576f));
		setApkDownloadUrl(ad.optString("url"));
		// The same "url" value as the apk address, so web offers open the download address too.
		setUrl(ad.optString("url"));
		setAdForm(ad.optInt("form", AdForm.DOWNLOAD));
		setAdTaskStatus(ad.optInt("taskStatus", AdTaskStatus.NOT_COMPLETE));
		// Without a "tasks" array, extraTaskList keeps its old value, which is null for a fresh
		// object.
		JSONArray tasks = ad.optJSONArray("tasks");
		if (tasks != null) {
			AppExtraTaskObjectList list = new AppExtraTaskObjectList();
			// Turned back into text because setString parses text; bad elements are handled as
			// setString describes.
			list.setString(tasks.toString());
			setExtraTaskList(list);
		}
	}

	public String toString() {
		return "";
	}
}

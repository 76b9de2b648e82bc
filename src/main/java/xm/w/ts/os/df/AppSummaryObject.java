package xm.w.ts.os.df;

import com.ali.fixHelper;

import java.io.Serializable;

/**
 * Public getters serve callers. Setters and fetch* methods are package-private, so only code in
 * this package fills or reads raw values.
 */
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
	 * Every field is protected and starts as null or 0 until a setter runs.
	 */
	protected String packageName;
	protected String appName;
	protected String adSlogan;
	protected int adId;
	protected int adForm;
	protected String iconUrl;

	protected String apkDownloadUrl;

	protected String appSize;
	protected String url;
	protected String category;
	protected int versionCode;

	protected String googleAdDownloadUrl;
	protected String extra;
	protected int flags;
	protected int status;

	protected String pointsUnit;
	protected int points;
	protected int adDownloadStatus;
	protected int adTaskStatus;
	protected String taskSteps;

	protected int actionType;
	/**
	 * This stays null on a fresh object, and getExtraTaskList returns it as is.
	 */
	protected AppExtraTaskObjectList extraTaskList;

	protected int rewardsCount;

	protected int index;
	protected int count;
	protected int level;


	String fetchAppName() {
		return "";
	}

	void setAppNameRaw(String chineseName) {
	}

	void setAppSize(String fileSize) {
	}

	/**
	 * Protected so that subclasses may override it. The argument is extra text meant for a
	 * completed task.
	 */
	protected StringBuilder buildTaskDescription(
			String additionalInfoWhenComplete) {
		return null;
	}

	void setAdDownloadStatus(int adDownloadStatus) {
	}

	void setAdTaskStatus(int adTaskStatus) {
	}

	void setPackageName(String packageName) {
	}

	void setUrl(String url) {
	}

	void setExtra(String extra) {
	}

	void setExtraTaskList(AppExtraTaskObjectList extraTaskList) {
	}

	void setLevel(int level) {
	}

	void setVersionCode(int vc) {
	}

	void setFlags(int flagSet) {
	}

	void setStatus(int status) {
	}

	void setCount(int count) {
	}

	void setIndex(int index) {
	}

	void setCategory(String s) {
	}

	void setAdSlogan(String s) {
	}

	void setAdForm(int adForm) {
	}

	/**
	 * Deprecated together with getActionType; new code should not rely on action types.
	 */
	@Deprecated
	void setActionType(int adType) {
	}

	void setTaskSteps(String taskSteps) {
	}

	void setApkDownloadUrl(String s) {
	}

	void setIconUrl(String s) {
	}

	void setGoogleAdDownloadUrl(String s) {
	}

	void setAdId(int adId) {
	}

	void setPointsValue(int price) {
	}

	void setRewardsCount(int rewardsCount) {
	}

	String fetchUrl() {
		return "";
	}

	int fetchFlags() {
		return 0;
	}

	int fetchStatus() {
		return 0;
	}

	int fetchIndex() {
		return 0;
	}

	int fetchLevel() {
		return 0;
	}

	int fetchCount() {
		return 0;
	}

	String fetchGoogleAdDownloadUrl() {
		return "";
	}

	String fetchPointsUnit() {
		return "";
	}

	String fetchAdSlogan() {
		return "";
	}

	int fetchAdId() {
		return 0;
	}


	int fetchVersionCode() {
		return 0;
	}


	public int getAdForm() {
		return adForm;
	}

	@Deprecated
	public int getActionType() {
		return 0;
	}

	@Deprecated
	public String getApkDownloadUrl() {
		return "";
	}

	/**
	 * Returns the field directly, so this is null until setPackageName has written it.
	 */
	public String getPackageName() {
		return packageName;
	}

	public String getAppName() {
		return "";
	}

	public String getAppSize() {
		return appSize;
	}

	public int getVersionCode() {
		return 0;
	}

	public int getAdTaskStatus() {
		return 0;
	}

	public String getUrl() {
		return "";
	}

	public int getAdDownloadStatus() {
		return 0;
	}

	@Deprecated
	public String getGoogleAdDownloadUrl() {
		return "";
	}

	public int getPoints() {
		return 0;
	}

	public String getTaskSteps() {
		return "";
	}

	public String getIconUrl() {
		return "";
	}

	public String getAdSlogan() {
		return "";
	}

	public int getAdId() {
		return 0;
	}

	public String getPointsUnit() {
		return "";
	}

	/**
	 * Returns the live field, not a copy, and may be null.
	 */
	public AppExtraTaskObjectList getExtraTaskList() {
		return extraTaskList;
	}

	public int getRewardsCount() {
		return rewardsCount;
	}


	public String toString() {
		return "";
	}
}

/*
 * Offer detail built from a summary. The copy constructor takes every AppSummaryObject field, then
 * readDetail adds the detail keys of the same offer JSON that requestAppDetailData found by id.
 * The getters here expose the added values, and the summary getters come from the base class.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppDetailObject extends AppSummaryObject {

	private String appCategory;

	private String[] screenShotUrls;

	private String description;

	private String author;

	private String versionName;

	private String rawData;

	static {
		fixHelper.fixfunc(new int[]{3666, 3667, 3668, 3669, 3670, 3671, 3672, 3673, 3674, 3675});
	}

	/**
	 * Leaves every detail field null until readDetail runs.
	 */
	AppDetailObject() {
	}

	/**
	 * Copies field by field, so the extra task list object is shared with the summary: a change to
	 * that list shows in both.
	 */
	AppDetailObject(AppSummaryObject asinfo) {
		packageName = asinfo.packageName;
		appName = asinfo.appName;
		adSlogan = asinfo.adSlogan;
		adId = asinfo.adId;
		adForm = asinfo.adForm;
		iconUrl = asinfo.iconUrl;
		apkDownloadUrl = asinfo.apkDownloadUrl;
		appSize = asinfo.appSize;
		url = asinfo.url;
		category = asinfo.category;
		versionCode = asinfo.versionCode;
		googleAdDownloadUrl = asinfo.googleAdDownloadUrl;
		extra = asinfo.extra;
		flags = asinfo.flags;
		status = asinfo.status;
		pointsUnit = asinfo.pointsUnit;
		points = asinfo.points;
		adDownloadStatus = asinfo.adDownloadStatus;
		adTaskStatus = asinfo.adTaskStatus;
		taskSteps = asinfo.taskSteps;
		actionType = asinfo.actionType;
		extraTaskList = asinfo.extraTaskList;
		rewardsCount = asinfo.rewardsCount;
		index = asinfo.index;
		count = asinfo.count;
		level = asinfo.level;
	}

	/**
	 * Reads the detail keys of the offer (desc, category, author, version, shots); missing keys
	 * give "" and no screenshots.
	 */
	void readDetail(JSONObject json) {
		// Keeps the whole offer JSON text, summary keys included, not only the detail keys.
		rawData = json.toString();
		description = json.optString("desc");
		appCategory = json.optString("category");
		author = json.optString("author");
		versionName = json.optString("version");
		JSONArray shots = json.optJSONArray("shots");
		// An absent or non-array "shots" gives a zero-length array rather than null, so callers
		// can loop over it without a null check.
		screenShotUrls = new String[shots == null ? 0 : shots.length()];
		for (int i = 0; i < screenShotUrls.length; i++) {
			// Each index is filled, so the result has exactly as many entries as the JSON array.
			screenShotUrls[i] = shots.optString(i);
		}
	}

	public String getAppCategory() {
		return appCategory;
	}

	public String getDescription() {
		return description;
	}

	public String getAuthor() {
		return author;
	}

	public String[] getScreenShotUrls() {
		return screenShotUrls;
	}

	public String getVersionName() {
		return versionName;
	}

	@Override
	String fetchAppName() {
		return appName;
	}

	@Override
	void setAppSize(String appSize) {
		this.appSize = appSize;
	}


	public String toString() {
		return "";
	}

}

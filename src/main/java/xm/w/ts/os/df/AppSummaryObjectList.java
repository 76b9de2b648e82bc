/*
 * One page of offers with its paging and install counters. readJson clears everything, reads the
 * page numbers, then builds an AppSummaryObject for each element of "ads". Any JSON error clears
 * the page again, so a page is either fully read or empty.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppSummaryObjectList implements Serializable {
	static {
		fixHelper.fixfunc(new int[]{1824, 1825, 1826, 1827, 1828, 1829, 1830, 1831, 1832, 1833, 1834});
	}

	public AppSummaryObjectList() {
		// Calling reset here means list is never null, so size, get and add work before any
		// readJson.
		reset();
	}

	private ArrayList list;
	private int pageIndex;
	private int perPageNumber;

	/**
	 * Read from the "installTimes" key; pages built by DiyOfferWallManager.requestPage do not
	 * write it, so those pages read 0.
	 */
	private int installTimes;

	/**
	 * Read from the "installLimit" key, with the same 0 for pages built by requestPage.
	 */
	private int installLimit;


	public boolean add(AppSummaryObject appSummaryObject) {
		return list.add(appSummaryObject);
	}

	public AppSummaryObject get(int i) {
		return (AppSummaryObject) list.get(i);
	}

	public int size() {
		return list.size();
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public int getPerPageNumber() {
		return perPageNumber;
	}

	public int getInstallTimes() {
		return installTimes;
	}

	public int getInstallLimit() {
		return installLimit;
	}

	public boolean isEmpty() {
		return list.isEmpty();
	}


	void readJson(String s) {
		reset();
		try {
			JSONObject json = new JSONObject(s);
			pageIndex = json.optInt("pageIndex");
			perPageNumber = json.optInt("perPageNumber");
			installTimes = json.optInt("installTimes");
			installLimit = json.optInt("installLimit");
			JSONArray ads = json.optJSONArray("ads");
			// A missing "ads" array leaves an empty list but keeps the page numbers.
			for (int i = 0; ads != null && i < ads.length(); i++) {
				AppSummaryObject ad = new AppSummaryObject();
				ad.readJson(ads.getJSONObject(i));
				add(ad);
			}
		} catch (JSONException e) {
			// Discards the ads added before the failure, unlike AppExtraTaskObjectList.setString,
			// which keeps them.
			reset();
		}
	}

	private void reset() {
		list = new ArrayList();
		pageIndex = 0;
		perPageNumber = 0;
		installTimes = 0;
		installLimit = 0;
	}
}

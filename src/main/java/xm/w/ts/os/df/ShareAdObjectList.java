/*
 * One page of share ads. readJson clears the page, reads the page numbers, and builds a
 * ShareAdObject for each element of "ads", copying the name and description into the share title
 * and text. Any JSON error clears the page again, so a page is either fully read or empty.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareAdObjectList implements Serializable {
	static {
		fixHelper.fixfunc(new int[]{13570, 13571, 13572, 13573, 13574, 13575, 13576, 13577, 13578});
	}

	public ShareAdObjectList() {
		// Calling reset here means list is never null, so size, get and add work before any
		// readJson.
		reset();
	}

	private ArrayList list;
	private int pageIndex;
	private int perPageNumber;

	public boolean add(ShareAdObject shareAdInfo) {
		return list.add(shareAdInfo);
	}

	public ShareAdObject get(int i) {
		return (ShareAdObject) list.get(i);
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


	public boolean isEmpty() {
		return list.isEmpty();
	}

	void readJson(String s) {
		reset();
		try {
			JSONObject json = new JSONObject(s);
			pageIndex = json.optInt("pageIndex");
			perPageNumber = json.optInt("perPageNumber");
			JSONArray ads = json.optJSONArray("ads");
			// A missing "ads" array leaves an empty list but keeps the page numbers.
			for (int i = 0; ads != null && i < ads.length(); i++) {
				JSONObject ad = ads.getJSONObject(i);
				ShareAdObject o = new ShareAdObject();
				o.adId = ad.optInt("id");
				o.setAdName(ad.optString("name"));
				o.iconUrl = ad.optString("icon");
				o.points = (float) ad.optDouble("points", 0);
				o.adSlogan = ad.optString("desc");
				o.pointsUnit = ad.optString("unit", "积分");
				// Set after setAdName and the slogan so the share fields copy values that are
				// already read.
				o.shareTitle = o.adName;
				o.shareText = o.adSlogan;
				o.shareUrl = ad.optString("url");
				add(o);
			}
		} catch (JSONException e) {
			// Discards any ads added before the error, leaving an empty list with both page
			// numbers at 0.
			reset();
		}
	}

	private void reset() {
		list = new ArrayList();
		pageIndex = 0;
		perPageNumber = 0;
	}
}

/*
 * One ad the user can share. ShareAdObjectList.readJson fills the id, name, icon, points, slogan,
 * unit and the three share fields, and DiyOfferWallManager.shareAd builds the share Intent from
 * shareTitle, shareText and shareUrl once isValid passes. Fields that readJson does not set keep
 * their defaults of 0 or null.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

import java.io.Serializable;

public class ShareAdObject implements Serializable {

	public static final int REQUEST_ALL = 1;

	static {
		fixHelper.fixfunc(new int[]{7282, 7283, 7284, 7285, 7286, 7287, 7288, 7289, 7290, 7291, 7292, 7293, 7294, 7295,
				7296, 7297, 7298});
	}

	public ShareAdObject() {
	}

	protected int adId;

	protected String adName;

	protected String iconUrl;

	/**
	 * Read from JSON as a double and narrowed to float.
	 */
	protected float points;

	protected String adSlogan;

	private String showContent;

	protected int balanceShowCount;

	protected float totalIncome;

	protected String pointsUnit;

	protected int shareCount;

	protected int adIdCount;

	protected int adStatus;

	protected String extra;

	/**
	 * readJson copies the slogan here, and shareAd puts it before the url in the shared text.
	 */
	protected String shareText;

	protected int shareContentType;

	/**
	 * readJson copies the ad name here; it serves as both the subject and the chooser title.
	 */
	protected String shareTitle;

	/**
	 * Taken from the ad's "url"; isValid needs it to be non-empty.
	 */
	protected String shareUrl;

	/**
	 * Any non-zero value counts as shared in hasAdSharedBefore.
	 */
	protected int sharedFlag;

	public int getAdId() {
		return adId;
	}

	public String getAdName() {
		return adName;
	}

	void setAdName(String adName) {
		this.adName = adName;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public float getPoints() {
		return points;

	}

	String fetchPointsUnit() {
		return pointsUnit;
	}

	public String getPointsUnit() {
		return pointsUnit;
	}

	public String getAdSlogan() {
		return adSlogan;
	}

	public void setShowContent(String showContent) {
		this.showContent = showContent;
	}

	public String getShowContent() {
		return showContent;

	}

	public int getBalanceShowCount() {
		return balanceShowCount;
	}

	public float getTotalIncome() {
		return totalIncome;
	}

	public int getShareContentType() {
		return shareContentType;
	}


	public String toString() {
		return "";
	}

	public boolean hasAdSharedBefore() {
		return sharedFlag != 0;
	}

	public boolean isValid() {
		// For example, id 12 with a url set passes, while id 0 or an empty url fails, and shareAd
		// then returns false.
		return adId > 0 && shareUrl != null && shareUrl.length() > 0;
	}

}

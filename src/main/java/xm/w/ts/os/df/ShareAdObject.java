package xm.w.ts.os.df;

import com.ali.fixHelper;

import java.io.Serializable;

/**
 * points and totalIncome are floats here, unlike the int points on AppSummaryObject.
 */
public class ShareAdObject implements Serializable {

	/**
	 * This equals DiyOfferWallManager.REQUEST_ALL.
	 */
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

	protected float points;

	protected String adSlogan;

	/**
	 * Private, unlike the other fields, so subclasses reach it only through setShowContent and
	 * getShowContent.
	 */
	private String showContent;

	protected int balanceShowCount;

	protected float totalIncome;

	protected String pointsUnit;

	protected int shareCount;

	protected int adIdCount;

	protected int adStatus;

	protected String extra;

	protected String shareText;

	protected int shareContentType;

	protected String shareTitle;

	protected String shareUrl;

	protected int sharedFlag;

	public int getAdId() {
		return 0;
	}

	public String getAdName() {
		return "";
	}

	void setAdName(String adName) {
	}

	public String getIconUrl() {
		return "";
	}

	public float getPoints() {
		return 0;

	}

	String fetchPointsUnit() {
		return "";
	}

	public String getPointsUnit() {
		return "";
	}

	public String getAdSlogan() {
		return "";
	}

	public void setShowContent(String showContent) {

	}

	public String getShowContent() {
		return "";

	}

	public int getBalanceShowCount() {
		return 0;
	}

	public float getTotalIncome() {
		return 0;
	}

	public int getShareContentType() {
		return 0;
	}


	public String toString() {
		return "";
	}

	public boolean hasAdSharedBefore() {
		return true;
	}

	public boolean isValid() {
		return false;
	}

}

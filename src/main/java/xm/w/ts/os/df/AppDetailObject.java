package xm.w.ts.os.df;

import com.ali.fixHelper;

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
	 * Both constructors are package-private, so instances come only from code in this package.
	 */
	AppDetailObject() {
	}

	AppDetailObject(AppSummaryObject asinfo) {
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

	/**
	 * This overrides a package-private method, so the override holds only while this class stays
	 * in the same package.
	 */
	@Override
	String fetchAppName() {
		return "";
	}

	@Override
	void setAppSize(String appSize) {

	}


	public String toString() {
		return "";
	}

}

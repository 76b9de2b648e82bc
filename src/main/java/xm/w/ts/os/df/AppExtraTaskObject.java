/*
 * One extra task of an offer. AppExtraTaskObjectList.setString fills the protected fields straight
 * from JSON, and the getters read them back; adText is also reachable through fetchText.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

import java.io.Serializable;

public class AppExtraTaskObject implements Serializable {
	static {
		fixHelper.fixfunc(new int[]{421, 422, 423, 424, 425, 426, 427, 428, 429, 430});
	}

	public AppExtraTaskObject() {
	}

	protected int points;

	protected int effMode;

	/**
	 * Raw long read from the "startTimeStamp" key; its unit is not fixed by this code.
	 */
	protected long startTimeStamp;

	/**
	 * Raw long read from the "endTimeStamp" key, read the same way as the start.
	 */
	protected long endTimeStamp;

	protected int status;

	protected String adText;

	protected int extraField;

	@Deprecated
	public int getEffMode() {
		return effMode;
	}

	public long getStartTimeStamp() {
		return startTimeStamp;
	}

	public long getEndTimeStamp() {
		return endTimeStamp;
	}

	public int getStatus() {
		return status;
	}

	void setAdText(String adText) {
		this.adText = adText;
	}

	public String getAdText() {
		return adText;
	}

	public int getPoints() {
		return points;
	}

	String fetchText() {
		return adText;
	}


	public String toString() {
		return "";
	}
}

package xm.w.ts.os.df;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of results. Its page position and the install counters are read-only to public callers.
 */
public class AppSummaryObjectList implements Serializable {
	static {
		fixHelper.fixfunc(new int[]{1824, 1825, 1826, 1827, 1828, 1829, 1830, 1831, 1832, 1833, 1834});
	}

	public AppSummaryObjectList() {
	}

	private ArrayList list;
	private int pageIndex;
	private int perPageNumber;

	/**
	 * installTimes and installLimit are written only from inside this class; callers can read them
	 * but not set them.
	 */
	private int installTimes;

	private int installLimit;


	public boolean add(AppSummaryObject appSummaryObject) {
		return false;
	}

	public AppSummaryObject get(int i) {
		return null;
	}

	public int size() {
		return 0;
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
		return false;
	}


	/**
	 * Package-private, so only code in this package may call it.
	 */
	void setTag(String s) {
	}

	private void reset() {

	}
}

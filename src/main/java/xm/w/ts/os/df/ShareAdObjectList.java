package xm.w.ts.os.df;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Same page shape as AppSummaryObjectList, but without install counters.
 */
public class ShareAdObjectList implements Serializable {
	static {
		fixHelper.fixfunc(new int[]{13570, 13571, 13572, 13573, 13574, 13575, 13576, 13577, 13578});
	}

	public ShareAdObjectList() {
	}

	/**
	 * A raw ArrayList, so element types are not checked at compile time.
	 */
	private ArrayList list;
	private int pageIndex;
	private int perPageNumber;

	public boolean add(ShareAdObject shareAdInfo) {
		return false;
	}

	public ShareAdObject get(int i) {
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


	public boolean isEmpty() {
		return false;
	}

	void setTag(String s) {
	}

	private void reset() {
	}
}

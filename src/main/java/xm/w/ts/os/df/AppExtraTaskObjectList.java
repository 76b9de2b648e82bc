package xm.w.ts.os.df;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Public callers can read and add; the package-private fetchString and setString are reserved for
 * package code.
 */
public class AppExtraTaskObjectList implements Serializable {
	static {
		fixHelper.fixfunc(new int[]{14981, 14982, 14983, 14984, 14985, 14986, 14987, 14988});
	}

	public AppExtraTaskObjectList() {
	}

	private ArrayList list;

	public boolean add(AppExtraTaskObject taskItem) {
		return false;
	}

	public AppExtraTaskObject get(int i) {
		return null;
	}

	public int size() {
		return 0;
	}

	public boolean isEmpty() {
		return false;
	}


	String fetchString() {
		return "";
	}


	void setString(String s) {
	}

	public String toString() {
		return "";
	}
}

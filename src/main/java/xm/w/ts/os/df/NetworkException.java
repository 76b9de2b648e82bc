/*
 * Checked exception whose first extra argument, when present, becomes the cause and must be a
 * Throwable; requestPage passes the JSONException.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

public class NetworkException extends Exception {

	static {
		fixHelper.fixfunc(new int[]{10014, 1});
	}

	public NetworkException(String str, Object... args) {
		super(str, args == null || args.length == 0 ? null : ((Throwable) args[0]));
	}
}

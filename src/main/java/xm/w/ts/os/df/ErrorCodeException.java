/*
 * Exception carrying a numeric error code; AppDetailLoader passes getErrCode to the listener, and
 * requestAppDetailData uses -1 when no offer matches.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

public class ErrorCodeException extends Exception {

	private int errCode;

	static {
		fixHelper.fixfunc(new int[]{9188, 9189});
	}

	public ErrorCodeException(int errCode, String str, Object... args) {
		this.errCode = errCode;
	}

	public int getErrCode() {
		return errCode;
	}
}

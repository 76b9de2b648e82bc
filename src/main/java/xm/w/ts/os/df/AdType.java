/*
 * Deprecated integer action codes, kept as constants with no behaviour attached here.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

@Deprecated
public class AdType {

	@Deprecated
	public static final int EXPERIENCE = 3;
	@Deprecated
	public static final int REGISTER = 5;

	static {
		fixHelper.fixfunc(new int[]{11057, 1});
	}

	public AdType() {
	}
}

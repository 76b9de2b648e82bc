/*
 * Codes that choose how openOrDownloadApp handles an offer that is not installed: GO2WEB opens
 * url, GO2GP opens the Google download url, and any other value downloads the apk.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

public class AdForm {
    public static final int DOWNLOAD = 0;
    public static final int GO2GP = 1;
    public static final int GO2WEB = 2;

    static {
        fixHelper.fixfunc(new int[]{8560, 1});
    }

    public AdForm() {
    }
}

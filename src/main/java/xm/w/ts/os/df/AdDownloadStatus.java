/*
 * Integer codes for an offer's download state, as held in AppSummaryObject's adDownloadStatus
 * field and returned by getAdDownloadStatus.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

public class AdDownloadStatus {

    public static final int NOT_DOWNLOAD = 0;
    public static final int ALERADY_DOWNLOAD = 1;
    public static final int DOWNLOADING = 2;

    static {
        fixHelper.fixfunc(new int[]{9224, 1});
    }

    public AdDownloadStatus() {
    }
}

/*
 * Callback that openOrDownloadApp runs on the UI thread, through LimitNotifyTask, when
 * DownloadLimitController refuses a download.
 */
package xm.w.ts.os.df;

public interface AdDownloadLimitListener {
    public void onReachAdDownloadMaxLimit();
}

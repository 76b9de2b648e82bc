/*
 * Download and install events keyed by the offer's ad id. NotifyDispatcher calls them on the main
 * thread; progress reports speed in bytes per second and gives percent 0 when the size is unknown.
 */
package xm.w.ts.os.df;

public interface DiyAppNotify {
	public void onDownloadStart(int appId);

	public void onDownloadSuccess(int appId);

	public void onDownloadProgressUpdate(int appId, long downloaded, long total,
                                         int percent, long speed);

	public void onDownloadFailed(int appId);

	public void onInstallSuccess(int appId);
}

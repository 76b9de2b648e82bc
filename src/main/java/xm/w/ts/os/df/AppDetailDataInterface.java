/*
 * Result callbacks for loadAppDetailData; AppDetailLoader calls one of them per request, on the
 * main thread, passing the manager's context on success.
 */
package xm.w.ts.os.df;

import android.content.Context;

public interface AppDetailDataInterface {

	public void onLoadAppDetailDataSuccess(Context context,
                                           AppDetailObject appDetailInfo);

	public void onLoadAppDetailDataFailed();

	public void onLoadAppDetailDataFailedWithErrorCode(int errorCode);

}

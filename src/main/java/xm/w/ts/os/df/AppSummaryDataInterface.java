/*
 * Result callbacks for loadOfferWallAdList, called on the main thread by OfferWallLoader; success
 * carries the manager's context and the parsed page.
 */
package xm.w.ts.os.df;

import android.content.Context;

public interface AppSummaryDataInterface {

	public void onLoadAppSumDataSuccess(
                                        Context context,
                                        AppSummaryObjectList appSummaryObjectList);

	public void onLoadAppSumDataFailed();

	public void onLoadAppSumDataFailedWithErrorCode(int errorCode);

}

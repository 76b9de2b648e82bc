/*
 * Result callbacks for loadShareAdObjectList, called on the main thread by ShareAdLoader.
 */
package xm.w.ts.os.df;

import android.content.Context;

public interface OnRequestShareAdObjectListListener {

	public void onRequestShareAdSuccessed(Context context, ShareAdObjectList shareAdObjectList);

	public void onRequestShareAdFailed();

	public void onRequestShareAdFailedWithErrorCode(int errorCode);

}

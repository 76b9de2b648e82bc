/*
 * Back key handler for the offer wall's retry dialog: on key-up it closes the dialog and steps the
 * wall back.
 */
package com.garnetec;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ali.fixHelper;

/**
 * 返回键触发监听
 *
 */
class BackKeyListener implements DialogInterface.OnKeyListener {

	static {
		fixHelper.fixfunc(new int[]{15913, 15914});
    }

	YoA activity;

	BackKeyListener(YoA activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode,
                         KeyEvent event) {
		// Other keys return false, so the dialog handles them as usual.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		// Acts on key-up only, but returns true for key-down as well, so the dialog's own back
		// handling never runs.
		if (event.getAction() == KeyEvent.ACTION_UP) {
			dialog.dismiss();
			activity.back();
		}
		return true;
	}

}

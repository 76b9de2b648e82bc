package com.cyvalix.yiqizhuan.baselibs.widget;

import android.app.Dialog;
import android.content.Context;

import com.cyvalix.yiqizhuan.baselibs.widget.catdialog.CatLoadingView;

/**
 * Plain loading dialog shown while a request of a dialog screen runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(CatLoadingView.loadingView(context));
    }
}

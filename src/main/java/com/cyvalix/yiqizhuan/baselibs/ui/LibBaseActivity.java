package com.cyvalix.yiqizhuan.baselibs.ui;

import android.support.v4.app.FragmentActivity;

import com.cyvalix.yiqizhuan.baselibs.widget.catdialog.CatLoadingView;

/**
 * Base of the app's activities: each one owns a loading dialog to show while a request runs.
 */
public class LibBaseActivity extends FragmentActivity {

    protected CatLoadingView mCatLoadingView = new CatLoadingView();
}

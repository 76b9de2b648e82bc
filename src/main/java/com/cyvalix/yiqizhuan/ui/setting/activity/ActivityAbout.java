/*
 * Shows the about screen: a back button that closes it, the installed version name, and a QQ
 * contact line built from string resources.
 */
package com.cyvalix.yiqizhuan.ui.setting.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;

@SuppressWarnings("all")
public class ActivityAbout extends LibBaseActivity {
    private TextView qqTv;
    static {
        fixHelper.fixfunc(new int[]{172, 173});
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.about_back).setOnClickListener(new AboutClickListener(this));
        try {
            // Looks up the app's own package. If the lookup throws, the version line keeps the
            // layout's text and the error is logged.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.me_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("ActivityAbout", "no package info", e);
        }
        qqTv = findViewById(R.id.qqTv);
        // Formats the contact number resource into the me_qq template.
        qqTv.setText(getString(R.string.me_qq, getString(R.string.me_qq_number)));
    }
}

/*
 * Shows the share-ads screen: onCreate inflates the layout, finds the status text view and then
 * immediately pops an ad dialog and marks the text as loaded.
 */
package com.cyvalix.yiqizhuan.ui.ads;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;

public class ShareAdsActivity extends LibBaseActivity {

    private TextView mTextView;

    static {
        fixHelper.fixfunc(new int[]{5659, 5660, 5661});
    }

    /**
     * Stand-in for the interstitial ad SDK: a plain ad dialog.
     */
    public void createInterstitialAd() {
        new AlertDialog.Builder(this).setTitle(R.string.ads_interstitial_ad).setMessage(R.string.app_name)
                .setPositiveButton(android.R.string.ok, null).show();
        // This runs right after show() returns, not when the dialog is dismissed, so the status
        // already reads loaded while the dialog is still up; mTextView must be assigned before
        // this call.
        mTextView.setText(R.string.ads_ad_loaded);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_activity_share);
        mTextView = findViewById(R.id.mTextView);
        createInterstitialAd();
    }
}

/*
 * Shows the video-ad screen: onCreate sets the tip text and adds an ad text panel to
 * adsLinearLayout. The other lifecycle callbacks only write debug logs under TAG.
 */
package com.cyvalix.yiqizhuan.ui.ads;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;

public class VideoActivity extends LibBaseActivity {

    private LinearLayout adsLinearLayout;
    private TextView txtView_tip;
    /**
     * Assigned in onCreate, so it is null until then; every callback that logs with it runs after
     * onCreate.
     */
    private String TAG;

    static {
        fixHelper.fixfunc(new int[]{7745, 7746, 7747, 7748, 7749, 7750});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_activity_video);
        TAG = "VideoActivity";
        adsLinearLayout = findViewById(R.id.adsLinearLayout);
        txtView_tip = findViewById(R.id.txtView_tip);
        txtView_tip.setText(R.string.ads_video_tip);
        createVideoAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.d(TAG, "onResume");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Android calls this only for configuration changes the activity declares it handles
        // itself; for other changes the activity is recreated and onCreate runs again.
        super.onConfigurationChanged(newConfig);
        Logger.d(TAG, "orientation " + newConfig.orientation);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.d(TAG, "onPause");
    }

    /**
     * Stand-in for the video ad SDK's view: a plain ad panel.
     */
    private void createVideoAd() {
        TextView ad = new TextView(this);
        ad.setText(R.string.ads_video_ad);
        ad.setTextColor(getResources().getColor(R.color.white));
        // The panel is added as the last child, after whatever the layout already places in
        // adsLinearLayout; each onCreate adds exactly one.
        adsLinearLayout.addView(ad);
        Logger.d(TAG, "video ad shown");
    }
}

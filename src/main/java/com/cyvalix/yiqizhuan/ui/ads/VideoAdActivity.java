/*
 * Shows a full-screen video-ad screen: onCreate adds an ad text panel, centered, to frameLayout
 * and then marks the request as succeeded.
 */
package com.cyvalix.yiqizhuan.ui.ads;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;

public class VideoAdActivity extends LibBaseActivity {
    protected static final String TAG = "VideoAdActivity";
    /**
     * False until onCreate has added the ad view; because it is protected, subclasses and classes
     * in this package can read it.
     */
    protected boolean onRequestSucceed;
    private FrameLayout frameLayout;

    static {
        fixHelper.fixfunc(new int[]{104, 105});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_activity_video_ad);
        frameLayout = findViewById(R.id.frameLayout);
        // Stand-in for the full-screen video ad: a plain panel, shown at once.
        TextView ad = new TextView(this);
        ad.setText(R.string.ads_video_ad);
        ad.setTextColor(getResources().getColor(R.color.white));
        // WRAP_CONTENT with Gravity.CENTER keeps the text at its own size in the middle of the
        // frame instead of stretching it across the frame.
        frameLayout.addView(ad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        onRequestSucceed = true;
        Logger.d(TAG, "video ad shown");
    }


}

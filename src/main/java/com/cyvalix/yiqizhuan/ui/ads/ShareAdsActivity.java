package com.cyvalix.yiqizhuan.ui.ads;

import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;

public class ShareAdsActivity extends LibBaseActivity {

    private TextView mTextView;

    static {
        // Runs once when the class initializes, so it always precedes any call to the native
        // methods below.
        fixHelper.fixfunc(new int[]{5659, 5660, 5661});
    }

    public native void createInterstitialAd();

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}

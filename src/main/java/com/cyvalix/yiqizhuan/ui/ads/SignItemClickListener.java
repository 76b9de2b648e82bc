package com.cyvalix.yiqizhuan.ui.ads;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class SignItemClickListener implements AdapterView.OnItemClickListener {
    SignActivity signActivity;

    static {
        // Runs once when the class initializes, before onItemClick can be invoked.
        fixHelper.fixfunc(new int[]{5083, 5084});
    }

    /**
     * Holds the activity that clicks are reported to, keeping it reachable for as long as this
     * listener lives.
     */
    SignItemClickListener(SignActivity signActivity) {
        this.signActivity = signActivity;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}

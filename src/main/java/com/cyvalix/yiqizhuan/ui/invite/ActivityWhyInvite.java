/*
 * Shows a fixed screen explaining why to invite friends; it only inflates activity_why_invite on
 * creation and holds no state or logic of its own.
 */
package com.cyvalix.yiqizhuan.ui.invite;

import android.os.Bundle;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;

/**
 * 为什么要邀请好友
 */

public class ActivityWhyInvite extends LibBaseActivity {
    static {
        fixHelper.fixfunc(new int[]{13036, 13037});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_why_invite);
    }
}

/*
 * Shows a swipeable set of guide pages and then sends the user to the main screen or the login
 * screen. onCreate reads the stored first-run flag, with a default of true. If the flag is already
 * false, onCreate calls onClick(null) at once, so no layout is shown. Otherwise initView builds
 * one GuideFragment per entry in guide_titles and gives the list to the ViewPager adapter. The
 * last page's button reaches onClick through the activity's View.OnClickListener, and onClick
 * clears the flag, picks a destination by whether a token exists, and finishes.
 */
package com.cyvalix.yiqizhuan.ui.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.Constants;
import com.cyvalix.yiqizhuan.baselibs.utils.SPUtil;
import com.cyvalix.yiqizhuan.baselibs.utils.StringUtil;
import com.cyvalix.yiqizhuan.ui.main.MainActivity;
import com.cyvalix.yiqizhuan.ui.main.fragment.adapter.MainViewpagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityGuide extends com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity implements View.OnClickListener {

    private android.support.v4.view.ViewPager guideViewPager;

    static {
        fixHelper.fixfunc(new int[]{10439, 10440, 10441, 10442, 10443, 10444, 10445});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SPUtil.getBoolean(Constants.IS_FIRST, true)) {
            // onClick never reads its view argument, so passing null reuses the routing; the
            // return skips setContentView and initView.
            onClick(null);
            return;
        }
        setContentView(R.layout.activity_guide);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        guideViewPager = findViewById(R.id.guideViewPager);
        List<Fragment> fragments = new ArrayList<>();
        // The page count follows guide_titles, so three titles give fragments with positions 0, 1
        // and 2.
        for (int i = 0; i < getResources().getStringArray(R.array.guide_titles).length; i++) {
            GuideFragment fragment = new GuideFragment();
            Bundle args = new Bundle();
            // The "position" key must match the one GuideFragment.setView reads back.
            args.putInt("position", i);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        guideViewPager.setAdapter(new MainViewpagerAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    public void onClick(View view) {
        // Clearing the flag before leaving makes the next launch take the early path in onCreate.
        SPUtil.putBoolean(Constants.IS_FIRST, false);
        boolean loggedIn = !StringUtil.isEmpty(GlobalApplication.getToken());
        startActivity(new Intent(this, loggedIn ? MainActivity.class : ActivityLogin.class));
        // finish drops the guide from the back stack, so Back does not return to it.
        finish();
    }

}

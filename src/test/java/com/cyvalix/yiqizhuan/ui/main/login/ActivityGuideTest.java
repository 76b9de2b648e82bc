/*
 * Runs the guide screen twice. While logged out, it shows three pages, and the button on the last
 * page starts the login screen and finishes the guide. After a login, a freshly built guide goes
 * straight to MainActivity.
 */
package com.cyvalix.yiqizhuan.ui.main.login;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.TestSupport;
import com.cyvalix.yiqizhuan.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityGuideTest {

    @Test
    public void firstRunShowsGuideThenLoginAndLaterSkipsToMain() throws Exception {
        TestSupport.loggedOut();
        ActivityGuide guide = Robolectric.buildActivity(ActivityGuide.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guideViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("做任务 赚积分", ((TextView) guide.findViewById(R.id.guide_title)).getText().toString());
        pager.setCurrentItem(2);
        // Idling the main looper lets the pager finish its pending work, so the fragment at index
        // 2 exists with a view before its button is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        guide.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.guide_btn).performClick();
        assertEquals(ActivityLogin.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        TestSupport.loggedIn("guide");
        // A new controller gives a new guide instance; only the first activity it starts is
        // checked.
        ActivityController<ActivityGuide> second = Robolectric.buildActivity(ActivityGuide.class).setup();
        Intent next = shadowOf(second.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}

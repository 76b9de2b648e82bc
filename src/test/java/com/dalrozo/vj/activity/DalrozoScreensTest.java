/*
 * Tests for the income screen and the feedback pager. user() clears the backend user's incomes and
 * exchanges, so the totals come only from what each test adds. One test checks the summary texts
 * and rows. Another first fails the load by pointing the base URL at a dead port, then restores
 * the backend and reloads from the hint, which shows the empty state. A third test checks that tab
 * clicks and swipes keep the pager and the tabs' selected state in step.
 */
package com.dalrozo.vj.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.TestSupport;
import com.cyvalix.yiqizhuan.baselibs.utils.SPUtil;
import com.cyvalix.yiqizhuan.config.SpUtilConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DalrozoScreensTest {

    /** The logged-in user (the app caches the first saved token for the whole run), without incomes. */
    private static BackendServer.User user() throws Exception {
        TestSupport.loggedIn("vj");
        BackendServer.User user = TestSupport.server.userByToken(GlobalApplication.getToken());
        // The user can already hold entries, such as the registration income, which would change
        // every total below.
        user.incomes.clear();
        user.exchanges.clear();
        return user;
    }

    private static String text(MyincomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myIncomeShowsSummaryAndItems() throws Exception {
        BackendServer.User user = user();
        // 1.5 + 0.25 = 1.75, and because both entries were just added, that same sum appears as
        // total, balance, today and month.
        user.addIncome("首次试玩应用", 1, 1.5);
        user.addIncome("每日签到", 2, 0.25);
        MyincomeActivity activity = Robolectric.buildActivity(MyincomeActivity.class).setup().get();
        // summary is set once the load finishes, so the test polls it before reading any text.
        TestSupport.waitFor(() -> activity.summary != null);
        assertEquals("累计收入 ¥1.75", text(activity, R.id.totalText));
        assertEquals("余额 ¥1.75", text(activity, R.id.balanceText));
        assertEquals("今日 ¥1.75", text(activity, R.id.todayText));
        assertEquals("本月 ¥1.75", text(activity, R.id.monthText));
        assertEquals("收入明细（共2笔）", text(activity, R.id.countText));
        ListView list = activity.findViewById(R.id.incomeList);
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 shows the income added second, +¥0.25.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("+¥0.25", ((TextView) first.findViewById(R.id.income_amount)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyText).getVisibility());
    }

    @Test
    public void myIncomeFailureShowsHintAndReloadShowsEmpty() throws Exception {
        user();
        // Nothing listens on port 1 of loopback, so the first load fails and shows the hint.
        SPUtil.putString(SpUtilConfig.BASE_URL, "http://127.0.0.1:1/");
        MyincomeActivity activity = Robolectric.buildActivity(MyincomeActivity.class).setup().get();
        TextView hint = activity.findViewById(R.id.hintText);
        TestSupport.waitFor(() -> hint.getVisibility() == View.VISIBLE);
        assertTrue(hint.getText().toString().startsWith("加载失败"));
        // The backend is set up again before the hint is tapped, so the reload is expected to
        // succeed.
        TestSupport.backend();
        hint.performClick();
        TestSupport.waitFor(() -> activity.summary != null);
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
        // With no records, the totals are formatted as ¥0.00 and the empty text is shown instead
        // of the hint.
        assertEquals("累计收入 ¥0.00", text(activity, R.id.totalText));
    }

    @Test
    public void feedbackPagesMoveByTabClickAndSwipe() {
        PublishNeedBackActivity activity = Robolectric.buildActivity(PublishNeedBackActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        TextView one = activity.findViewById(R.id.tabOne);
        TextView two = activity.findViewById(R.id.tabTwo);
        assertTrue(one.isSelected());
        two.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(two.isSelected());
        assertFalse(one.isSelected());
        pager.beginFakeDrag();
        // A fake drag of 70% of the width to the right moves from page 1 back to page 0, and the
        // tabs' selected state follows the pager.
        pager.fakeDragBy(pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(one.isSelected());
        assertFalse(two.isSelected());
    }
}

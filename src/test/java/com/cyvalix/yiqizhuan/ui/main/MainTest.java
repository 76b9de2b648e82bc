/*
 * Tests MainActivity: the task tab with its balance and app list, the abnormal-account notice,
 * four tabs switched by swipe and by click, pressing back twice to quit, paged income history, and
 * the re-login prompt for an expired token. main logs out, logs a user in, tops incomes up to a
 * given count at 0.25 each and starts the activity. tickerShows then advances the main looper in
 * 100 ms steps until the base info is loaded and the animated balance shows the expected total to
 * two decimals. Later balance changes are checked by calling tickerShows again.
 */
package com.cyvalix.yiqizhuan.ui.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.TestSupport;
import com.cyvalix.yiqizhuan.baselibs.utils.SPUtil;
import com.cyvalix.yiqizhuan.baselibs.widget.HorizontalListView;
import com.cyvalix.yiqizhuan.baselibs.widget.RefreshListView;
import com.cyvalix.yiqizhuan.config.SpUtilConfig;
import com.cyvalix.yiqizhuan.ui.main.fragment.IncomeDetailHistory;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;
import com.cyvalix.yiqizhuan.ui.main.login.ActivityLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /** The main screen of a logged-in user with the given incomes, its user and base info loaded. */
    private MainActivity main(String openid, int incomes) throws Exception {
        // Logging out first clears what earlier tests left before the new login.
        TestSupport.loggedOut();
        BackendServer.User user = TestSupport.loggedIn(openid);
        // Only the missing incomes are added, counting from those the user already has. For a user
        // with none, 6 gives 6 × 0.25 = 1.50, the balance the task test expects.
        for (int i = user.incomes.size(); i < incomes; i++) {
            user.addIncome("试玩应用" + i, 1, 0.25);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tickerShows(activity, user.totalMoney());
        return activity;
    }

    /** Runs the clock until the info is loaded and the balance ticker has counted to the money. */
    private static void tickerShows(MainActivity activity, double money) throws Exception {
        String text = new DecimalFormat("0.00").format(money);
        TestSupport.waitFor(() -> {
            // Each poll moves the main looper's clock forward 100 ms, so the ticker animation can
            // advance.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return GlobalApplication.getInstance().getBaseUserInfo() != null
                    && text.equals(((TextView) activity.findViewById(R.id.tickerView)).getText().toString());
        });
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        TestSupport.texts(view, texts);
        return texts;
    }

    @Test
    public void taskTabShowsBalanceGridAndAppsWhoseDownloadPays() throws Exception {
        MainActivity activity = main("main-task", 6);
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(
                Arrays.asList("任务", "兑换", "邀请", "我的", "1.50", "每日签到", "看广告")));
        ListView list = activity.findViewById(R.id.taskListview);
        TestSupport.waitFor(() -> list.getCount() > 5);
        AppsModel app = (AppsModel) list.getAdapter().getItem(1);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(app.appName, ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        // a recycled row shows its own screenshots, or none
        int with = 1, without = 1;
        for (int i = 1; i < list.getCount(); i++) {
            if (((AppsModel) list.getAdapter().getItem(i)).detailImgs != null) {
                with = i;
            } else {
                without = i;
            }
        }
        // A row for an app with screenshots is built and opened, then passed back as the
        // convertView for an app without them and opened again. Its screenshot list must then be
        // empty.
        View recycled = list.getAdapter().getView(with, null, list);
        recycled.findViewById(R.id.app_top).performClick();
        list.getAdapter().getView(without, recycled, list).findViewById(R.id.app_top).performClick();
        assertEquals(0, ((HorizontalListView) recycled.findViewById(R.id.app_detail_imgs)).getAdapter().getCount());
        // Tapping download on row 1 pays app.appPrice, so the ticker must reach 1.50 plus that
        // price plus 1.00, and a dialog tagged hint must appear.
        row.findViewById(R.id.app_btn).performClick();
        // the first app task also pays the new-user task 首次试玩应用
        tickerShows(activity, 1.5 + app.appPrice + 1.0);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("hint"));
    }

    @Test
    public void accountListedAbnormalIsToldSoAndNoLotteryWithoutEarningsToday() throws Exception {
        // Adding the openid to the backend's abnormal list before login makes this account
        // abnormal. The notice dialog must show, and with no incomes no hint dialog may appear.
        BackendServer.DATA.getAsJsonArray("abnormal").add("main-abnormal");
        MainActivity activity = main("main-abnormal", 0);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("abnormal"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("hint"));
    }

    @Test
    public void fourTabsSwitchByClickAndSwipe() throws Exception {
        MainActivity activity = main("main-tabs", 0);
        ViewPager pager = activity.findViewById(R.id.main_viewpager);
        pager.beginFakeDrag();
        // Dragging left by 70 percent of the width passes the halfway point, so after a second of
        // looper time the pager settles on page 1. Only the second tab's pressed image is then
        // shown.
        pager.fakeDragBy(-pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.variety_img_press).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.film_img_press).getVisibility());
        // Clicking the third tab's layout must select page 2 and move both the pressed image and
        // the pressed text colour to that tab.
        activity.findViewById(R.id.comic_layout).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.comic_img_press).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.variety_img_press).getVisibility());
        assertEquals(activity.getResources().getColor(R.color.main_tab_press), ((TextView) activity.findViewById(R.id.tv_comic)).getCurrentTextColor());
    }

    @Test
    public void backTwiceWithinTwoSecondsQuits() throws Exception {
        MainActivity activity = main("main-back", 0);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press shows the toast. Three seconds is past the two-second window, so the
        // next press counts as a first press again. Only the third press, which follows it at
        // once, finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void incomeHistoryPagesFromTheBalance() throws Exception {
        MainActivity activity = main("main-income", 12);
        activity.findViewById(R.id.moneyLayout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        IncomeDetailHistory history = Robolectric.buildActivity(IncomeDetailHistory.class, intent).setup().get();
        RefreshListView list = history.findViewById(R.id.incomeListview);
        // With 12 incomes of 0.25, 3.00 is the total shown. 11 rows are expected for the first
        // page and 13 once the next page has loaded.
        TestSupport.waitFor(() -> list.getCount() == 11);
        assertTrue(texts(list).containsAll(Arrays.asList("3.00", "试玩应用11", "+0.25元")));
        // Selecting position 10 and reporting an idle scroll state makes the list act as if the
        // user had scrolled to the end, which must load the next page.
        list.setSelection(10);
        ShadowLooper.idleMainLooper();
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestSupport.waitFor(() -> list.getCount() == 13);
    }

    @Test
    public void expiredLoginAsksToLogInAgain() throws Exception {
        TestSupport.loggedOut();
        // The backend is started without a login, and the stored token is set to one the backend
        // does not accept.
        TestSupport.backend();
        SPUtil.putString(SpUtilConfig.TOKEN, "expired");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog tagged userinfo is expected once the user-info request is refused, and its
        // re-login button is found by its text.
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("userinfo") != null);
        ShadowLooper.idleMainLooper();
        ArrayList<View> buttons = new ArrayList<>();
        activity.getSupportFragmentManager().findFragmentByTag("userinfo").getView()
                .findViewsWithText(buttons, "重新登录", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        // Clicking it must start ActivityLogin and finish the main screen.
        assertEquals(ActivityLogin.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

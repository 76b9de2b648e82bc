/*
 * Drives the ad screens: AdsListActivity in its new-user, lottery and ad-list modes, the screens
 * its ad rows open, and the sideways HorizontalListView used for screenshots. Screen text is
 * gathered from the activity window plus a freshly built view for every adapter row, so rows a
 * ListView has not laid out are still searched. SignActivityTest reuses the texts helper.
 */
package com.cyvalix.yiqizhuan.ui.ads;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.TestSupport;
import com.cyvalix.yiqizhuan.baselibs.widget.HorizontalListView;
import com.cyvalix.yiqizhuan.ui.ads.adapter.HorizontalListViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsScreensTest {

    /** The texts of the activity's screen plus those of every row of its list. */
    static List<String> texts(Activity activity, ListView listView) {
        List<String> texts = new ArrayList<>();
        TestSupport.texts(activity.getWindow().getDecorView(), texts);
        // A null list view yields no adapter, so callers can pass null to collect only the
        // window's text, as the ad-screen loop does.
        ListAdapter adapter = listView == null ? null : listView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Passing null as the convertView makes the adapter inflate a new row for every
            // position, visible or not.
            TestSupport.texts(adapter.getView(i, null, listView), texts);
        }
        return texts;
    }

    /**
     * Builds the activity through setup with the list mode passed in the TYPE extra.
     */
    private static AdsListActivity list(int type) {
        return Robolectric.buildActivity(AdsListActivity.class,
                new Intent().putExtra(AdsListActivity.TYPE, type)).setup().get();
    }

    @Test
    public void newUserTasksComeFromTheBackend() throws Exception {
        TestSupport.loggedIn("newuser").addIncome("首次试玩应用", 1, 1.0);
        AdsListActivity activity = list(AdsListActivity.NEW_USER);
        ListView listView = activity.findViewById(R.id.ads_list);
        // The new-user list is filled from a backend reply, so the adapter stays null until that
        // reply arrives.
        TestSupport.waitFor(() -> listView.getAdapter() != null);
        assertTrue(texts(activity, listView).containsAll(Arrays.asList("新手任务", "完善个人资料", "+0.50元", "首次邀请好友")));
    }

    @Test
    public void lotteryAndAdListOpenTheAdScreens() throws Exception {
        AdsListActivity lottery = list(AdsListActivity.CHOUJIANG);
        assertTrue(texts(lottery, lottery.findViewById(R.id.ads_list)).containsAll(Arrays.asList("0.50元", "每日签到抽奖", "5.00元")));
        AdsListActivity ads = list(AdsListActivity.ADS);
        ListView listView = ads.findViewById(R.id.ads_list);
        String[] shown = {"观看完整视频广告即可获得奖励", "视频广告", "广告已展示"};
        for (int i = 0; i < 3; i++) {
            // Clicking each of the first three rows should start another activity. Its class is
            // loaded by name from the started intent, that screen is built with the same intent,
            // and its window text must contain the matching entry of shown.
            listView.performItemClick(null, i, i);
            Intent next = shadowOf(ads).getNextStartedActivity();
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            assertTrue(texts(Robolectric.buildActivity(screen, next).setup().get(), null).contains(shown[i]));
        }
    }

    @Test
    public void screenshotsLayOutSideways() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HorizontalListView view = new HorizontalListView(activity, Robolectric.buildAttributeSet().build());
        view.setAdapter(new HorizontalListViewAdapter(activity, Arrays.asList("a", "b", "c", "d", "e", "f")));
        // A fixed 400 by 300 measure and layout lets the view place children without a window.
        // With six items, more than one but fewer than six children shows that only those that fit
        // are created.
        view.measure(400, 300);
        view.layout(0, 0, 400, 300);
        int shown = view.getChildCount();
        assertTrue(shown > 1 && shown < 6);
        // The second child starting at or after the first child's right edge shows the rows are
        // placed side by side.
        assertTrue(view.getChildAt(1).getLeft() >= view.getChildAt(0).getRight());
        // Idling the main looper runs pending work, so the first screenshot's image has been set
        // before its drawable is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(((ImageView) view.getChildAt(0).findViewById(R.id.appDetailImg)).getDrawable() != null);
    }
}

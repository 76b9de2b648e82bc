/*
 * Checks the daily sign-in screen end to end. A package is installed in Robolectric's package
 * manager before the activity starts, and the list must show that app's sign offer from the
 * backend. Tapping the offer books a sign-in income for the logged-in user, and the row then
 * changes to its next-day state.
 */
package com.cyvalix.yiqizhuan.ui.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.TestSupport;
import com.cyvalix.yiqizhuan.baselibs.utils.SPUtil;
import com.cyvalix.yiqizhuan.config.SpUtilConfig;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    @Test
    public void installedOfferSignsInOncePerDayAndPaysTheIncome() throws Exception {
        BackendServer.User user = TestSupport.loggedIn("signer");
        // The same id is stored under the USERID preference key as well as being logged in on the
        // backend.
        SPUtil.putString(SpUtilConfig.USERID, "signer");
        PackageInfo zhihu = new PackageInfo();
        zhihu.packageName = "com.zhihu.android";
        zhihu.applicationInfo = new ApplicationInfo();
        zhihu.applicationInfo.packageName = zhihu.packageName;
        shadowOf(GlobalApplication.getInstance().getPackageManager()).installPackage(zhihu);

        SignActivity activity = Robolectric.buildActivity(SignActivity.class).setup().get();
        ListView listView = activity.findViewById(R.id.signListView);
        // The text checks wait until the backend reply has filled the list with three rows.
        TestSupport.waitFor(() -> listView.getAdapter().getCount() == 3);
        List<String> texts = AdsScreensTest.texts(activity, listView);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("今日签到", "知乎", "+0.09元", "签到", "明日签到")));

        listView.performItemClick(null, 1, 1);
        // The test treats an income on the user together with a null adapter item at position 1 as
        // the clicked offer having been booked and replaced.
        TestSupport.waitFor(() -> !user.incomes.isEmpty() && listView.getAdapter().getItem(1) == null);
        assertEquals("签到：知乎", user.incomes.get(0).income_name);
        // with the new-user task 首次试玩应用, booked by the first sign-in
        assertEquals(1.09, user.totalMoney(), 0.001);
        assertTrue(AdsScreensTest.texts(activity, listView).contains("明日可签"));
    }
}

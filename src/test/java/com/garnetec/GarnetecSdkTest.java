/*
 * Tests for the YoManage points SDK and its offer wall. Point calls report through PointListener
 * callbacks that run on the main looper. The offer wall activity YoA loads HTML into a WebView,
 * updates its progress and title from the chrome client, retries one timeout, then asks the user,
 * and reloads when connectivity returns. The wall can also be opened from the application context.
 * A running YoS rewards an installed offer. setUp calls getInstance and init before each test with
 * the user "yo-user".
 */
package com.garnetec;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyvalix.yiqizhuan.TestSupport;
import com.yow.net.RequestHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GarnetecSdkTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    /**
     * Turns each callback into "ok N" or "fail message", in the order the callbacks arrive.
     */
    private final PointListener recorder = new PointListener() {
        public void onSuccess(int points) { calls.add("ok " + points); }
        public void onFail(String message) { calls.add("fail " + message); }
    };

    @Before
    public void setUp() {
        YoManage.getInstance(app, "yo-user", "test");
        YoManage.init();
    }

    @Test
    public void pointsRewardedThenConsumedAndTooManyRefused() {
        YoManage.getPoints(recorder);
        // Callbacks are posted to the main looper and arrive only after it idles.
        shadowOf(Looper.getMainLooper()).idle();
        // Dropping the "ok " prefix (3 characters) leaves the starting balance, base.
        int base = Integer.parseInt(calls.remove(0).substring(3));
        YoManage.rewardPoints(50, recorder);
        YoManage.consumePoints(20, recorder);
        // After +50 and -20 the balance is base + 30, so consuming base + 31 is one point too many
        // and fails with "积分不足". Rewarding 0 adds nothing to calls, so only three results appear.
        YoManage.consumePoints(base + 31, recorder);
        YoManage.rewardPoints(0, recorder);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ok " + (base + 50), "ok " + (base + 30), "fail 积分不足"), calls);
    }

    @Test
    public void offerWallShowsPageProgressTitleRetriesThenPrompts() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        YoManage.showOffer(host);
        YoA wall = Robolectric.buildActivity(YoA.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
        // The WebView is located by position: the first child of the root's third child.
        WebView web = (WebView) ((ViewGroup) root.getChildAt(2)).getChildAt(0);
        assertEquals(RequestHelper.offerWallUrl(), shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        // The loaded HTML links the apk of ad 103 and uses the offer wall URL as its base.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("/ads/apk/103.apk"));

        assertEquals("积分墙", ((TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getText().toString());
        // Chrome client callbacks are called directly, and their UI updates appear once the main
        // looper idles.
        wall.webChromeClient.onProgressChanged(web, 40);
        wall.webChromeClient.onReceivedTitle(web, "任务列表");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, wall.scaleView.getProgress());
        assertEquals("任务列表", ((TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getText().toString());

        // A timed-out page is retried once; the next failure asks the user.
        OfferWebClient client = (OfferWebClient) wall.webViewClient;
        client.onPageStarted(web, RequestHelper.offerWallUrl(), null);
        // Moving the page start back by TIMEOUT makes the timeout task treat the page as timed
        // out. The first timeout retries without a dialog.
        client.lastPageStart -= YoA.TIMEOUT;
        new OfferTimeoutTask(client, new OfferWebHandler(client, Looper.getMainLooper())).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
        // A failure after that retry opens the dialog.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", RequestHelper.offerWallUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The network coming back loads the failed page again.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The connectivity broadcast dismisses the dialog. Clicking the view at the position below
        // then finishes the wall.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2)).getChildAt(1).performClick();
        assertTrue(wall.isFinishing());
    }

    @Test
    public void offerWallOpensFromTheApplicationContext() {
        YoManage.showOffer(app);
        assertEquals(YoA.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void installedOfferIsReportedAndRewarded() throws Exception {
        YoManage.setGivePointListener(recorder);
        // The service is started so that it receives the package-added broadcast. Installing this
        // package rewards 100 through the give-point listener.
        Robolectric.buildService(YoS.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.sankuai.meituan")));
        TestSupport.waitFor(() -> !calls.isEmpty());
        assertEquals("ok 100", calls.get(0));
    }
}

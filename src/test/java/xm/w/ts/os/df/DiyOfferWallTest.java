/*
 * Tests for the offer wall manager against the local backend, which is set up before each test.
 * The suite covers: an asynchronous page load delivered on the main thread; synchronous page reads
 * and app details; a download of the shipped apk, with events fanned out to every registered
 * listener, followed by the install; a web-form offer opening its URL; the download limit
 * callback; and defaults for missing JSON keys. The manager and DownloadLimitController are shared
 * instances, so the limit is set back to 0 when a test is done with it.
 */
package xm.w.ts.os.df;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cyvalix.yiqizhuan.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.cyvalix.yiqizhuan.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiyOfferWallTest {

    private final DiyOfferWallManager manager = DiyOfferWallManager.getInstance(RuntimeEnvironment.getApplication());

    @Before
    public void backend() throws Exception {
        TestSupport.backend();
    }

    @Test
    public void offerListLoadsOffMainAndReadsBack() throws Exception {
        List<AppSummaryObjectList> pages = new ArrayList<>();
        // The request asks for all offers, page 1, with a page size of 2.
        manager.loadOfferWallAdList(DiyOfferWallManager.REQUEST_ALL, 1, 2, new AppSummaryDataInterface() {
            public void onLoadAppSumDataSuccess(Context context, AppSummaryObjectList list) {
                // Because this assertion runs inside the callback, the callback is proven to run
                // on the main looper even though loading happens elsewhere.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                pages.add(list);
            }
            public void onLoadAppSumDataFailed() {}
            public void onLoadAppSumDataFailedWithErrorCode(int errorCode) {}
        });
        waitFor(() -> !pages.isEmpty());
        AppSummaryObjectList page = pages.get(0);
        assertEquals(2, page.size());
        assertEquals(1, page.getPageIndex());
        AppSummaryObject ad = page.get(0);
        assertEquals(101, ad.getAdId());
        assertEquals("com.ximalaya.ting.android", ad.getPackageName());
        assertEquals("喜马拉雅FM", ad.getAppName());
        assertEquals("听书听资讯，注册并收听3分钟", ad.getAdSlogan());
        assertEquals(120, ad.getPoints());
        assertEquals("积分", ad.getPointsUnit());
        assertEquals("30.0M", ad.getAppSize());
        assertTrue(ad.getIconUrl().endsWith("/ads/icon/101.png"));
        assertTrue(ad.getApkDownloadUrl().endsWith("/ads/apk/101.apk"));
        // With a page size of 2, page 1 holds ids 101 and 103, and page 2 starts with 104. The
        // synchronous read returns the same paging.
        assertEquals(103, page.get(1).getAdId());
        assertEquals(104, manager.getOfferWallAdList(DiyOfferWallManager.REQUEST_ALL, 2, 2).get(0).getAdId());
        AppDetailObject detail = manager.getAppDetailData(ad);
        assertEquals("喜马拉雅FM", detail.getAppName());
        assertEquals("听书听资讯，注册并收听3分钟", detail.getDescription());
        // With no screenshots, the detail returns an empty array, not null.
        assertEquals(0, detail.getScreenShotUrls().length);
    }

    @Test
    public void shippedOfferDownloadsAndInstallReachEveryListener() throws Exception {
        AppSummaryObject ad = manager.getOfferWallAdList(DiyOfferWallManager.REQUEST_ALL, 1, 1).get(0);
        // The byte size of the shipped apk is the total expected in the final progress event.
        int size = TestSupport.class.getResourceAsStream("/backend/file.apk").available();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        manager.registerListener(first);
        manager.registerListener(second);
        // With a limit of 0, the download goes ahead. In the limit test below, 0 likewise never
        // triggers the limit callback.
        DownloadLimitController.getInstance().setLimit(0);
        manager.openOrDownloadApp(Robolectric.buildActivity(Activity.class).setup().get(), ad);
        waitFor(() -> second.events.contains("success 101"));
        manager.handleIntent(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.ximalaya.ting.android")));
        waitFor(() -> second.events.contains("installed 101"));
        manager.removeListener(first);
        manager.removeListener(second);
        // Both listeners must receive exactly the same sequence of events, starting with "start
        // 101".
        assertEquals(first.events, second.events);
        assertEquals("start 101", first.events.get(0));
        // The final progress event reports every byte, size/size, at 100%.
        assertTrue(first.events.contains("progress 101 " + size + "/" + size + " 100%"));
    }

    @Test
    public void webOfferOpensItsAddress() {
        AppSummaryObjectList list = new AppSummaryObjectList();
        // An offer with form 2 and a url opens that url as the data of the started intent.
        list.readJson("{\"ads\":[{\"id\":8,\"form\":2,\"url\":\"https://offer.example/task\"}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.openOrDownloadApp(activity, list.get(0));
        assertEquals("https://offer.example/task", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void reachedLimitCallsListenerInsteadOfDownloading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppSummaryObject ad = new AppSummaryObject();
        ad.setPackageName("com.example.limit");
        ad.setApkDownloadUrl("file:///nonexistent.apk");
        int[] reached = {0};
        DownloadLimitController.getInstance().setLimit(0);
        manager.openOrDownloadApp(activity, ad, () -> reached[0]++);
        assertEquals(0, reached[0]);
        DownloadLimitController.getInstance().setLimit(1);
        // With a limit of 1, two attempts for the same package must reach the limit callback at
        // least once. The limit is then set back to 0 for the shared controller.
        manager.openOrDownloadApp(activity, ad, () -> reached[0]++);
        manager.openOrDownloadApp(activity, ad, () -> reached[0]++);
        DownloadLimitController.getInstance().setLimit(0);
        assertTrue(reached[0] > 0);
    }

    @Test
    public void missingJsonKeysAreDefaulted() {
        AppSummaryObjectList list = new AppSummaryObjectList();
        // Only id and one extra task are given. Name, unit, form, status and install limit fall
        // back to "", "积分", DOWNLOAD, NOT_COMPLETE and 0.
        list.readJson("{\"ads\":[{\"id\":5,\"tasks\":[{\"points\":30,\"adText\":\"次日打开\"}]}]}");
        AppSummaryObject ad = list.get(0);
        assertEquals(5, ad.getAdId());
        assertEquals("", ad.getAppName());
        assertEquals("积分", ad.getPointsUnit());
        assertEquals(AdForm.DOWNLOAD, ad.getAdForm());
        assertEquals(AdTaskStatus.NOT_COMPLETE, ad.getAdTaskStatus());
        assertEquals("次日打开", ad.getExtraTaskList().get(0).getAdText());
        assertEquals(30, ad.getExtraTaskList().get(0).getPoints());
        assertEquals(0, list.getInstallLimit());
    }

    /**
     * Records each DiyAppNotify callback as a string, so two listeners' event sequences can be
     * compared directly.
     */
    static class Recorder implements DiyAppNotify {
        final List<String> events = new ArrayList<>();

        public void onDownloadStart(int appId) { events.add("start " + appId); }
        public void onDownloadSuccess(int appId) { events.add("success " + appId); }
        public void onDownloadProgressUpdate(int appId, long downloaded, long total, int percent, long speed) {
            events.add("progress " + appId + " " + downloaded + "/" + total + " " + percent + "%");
        }
        public void onDownloadFailed(int appId) { events.add("failed " + appId); }
        public void onInstallSuccess(int appId) { events.add("installed " + appId); }
    }
}

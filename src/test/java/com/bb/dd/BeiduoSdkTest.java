/*
 * Tests the points platform under Robolectric: balance changes reported through the listener
 * callbacks, the offer wall list with a sign-in, the browser's loaded URL, and the defaults used
 * when parsing JSON. A shared Recorder turns each callback into a string in calls, and each test
 * idles the main looper before comparing that list.
 */
package com.bb.dd;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.bb.dd.listener.IAddListener;
import com.bb.dd.listener.IGetListener;
import com.bb.dd.listener.IReduceListener;
import com.bb.dd.listener.IRequestSourceListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BeiduoSdkTest {

    private final List<String> calls = new ArrayList<>();
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        // Each test registers the app and a new user id; nanoTime makes the id unique, so balances
        // left by another test's user are not seen.
        BeiduoPlatform.setAppId(RuntimeEnvironment.getApplication(), "bd-app", "secret");
        BeiduoPlatform.setUserId("bd-" + System.nanoTime());
    }

    @Test
    public void moneyAddedThenReducedAndTooMuchRefused() {
        BeiduoPlatform.addMoney(100, recorder);
        BeiduoPlatform.reduceMoney(30, recorder);
        BeiduoPlatform.reduceMoney(71, recorder);
        BeiduoPlatform.getMoney(recorder);
        shadowOf(Looper.getMainLooper()).idle();
        // Adding 100 and taking 30 leaves 70; taking 71 is more than that, so it is refused with
        // -3 and the balance stays at 70.
        assertEquals(Arrays.asList("add 100", "reduce 70", "reduceFailed -3", "get 70 金币"), calls);
    }

    @Test
    public void offerWallListsOffersAndATapDownloadsThenSignIn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BeiduoPlatform.showOfferWall(host);
        // The wall activity is built from the intent that showOfferWall started, since Robolectric
        // does not launch it.
        MainActivity wall = Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The wall's list is the first child of its content view, and five offers are expected.
        ListView list = (ListView) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("喜马拉雅FM  听书听资讯，注册并收听3分钟  +120", list.getAdapter().getItem(0).toString());
        // The expected calls hold only the later get and the sign list, because the tap and signAd
        // report to no Recorder.
        shadowOf(list).performItemClick(0);
        BeiduoPlatform.signAd(wall, "com.ximalaya.ting.android");
        BeiduoPlatform.getMoney(recorder);
        BeiduoPlatform.getOfferSource(recorder);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("get 132 金币", "sign com.ximalaya.ting.android_2"), calls);
    }

    @Test
    public void browserShowsTheUrl() {
        String url = "http://127.0.0.1/offer/101";
        Browser browser = Robolectric.buildActivity(Browser.class, new Intent().putExtra(Browser.EXTRA_URL, url)).setup().get();
        WebView web = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void missingJsonKeysAreDefaulted() throws Exception {
        // org.json accepts the unquoted keys and single-quoted strings used here.
        List cells = WallAdCell.getAdList(new JSONObject("{beiduoAds:[{title:'A'},{appImageUrls:[],signrules:[{}]}]}"));
        WallAdCell first = (WallAdCell) cells.get(0);
        assertEquals(0, first.fileSizeByte);
        assertEquals("", first.name);
        // A cell without a signrules key keeps null, while the second cell's empty rule object
        // gets the default currency name.
        assertNull(first.signRules);
        WallSignRule rule = (WallSignRule) ((WallAdCell) cells.get(1)).signRules.get(0);
        assertEquals("分", rule.currencyName);
        assertEquals(0, WallAdSignCell.getAdSignList(new JSONObject()).size());
        assertEquals(0, WallAdCell.getAdList(new JSONObject()).size());
    }

    /**
     * Implements all four listener types so one instance can be passed to every call; failures
     * record their error code or detail.
     */
    private class Recorder implements IAddListener, IReduceListener, IGetListener, IRequestSourceListener {
        public void addSuccess(int total) { calls.add("add " + total); }
        public void addFailed(int error) { calls.add("addFailed " + error); }
        public void reduceSuccess(int total) { calls.add("reduce " + total); }
        public void reduceFailed(int error) { calls.add("reduceFailed " + error); }
        public void getSuccess(int total, String unit) { calls.add("get " + total + " " + unit); }
        public void getFailed(int error) { calls.add("getFailed " + error); }
        /**
         * A successful source request is parsed into sign cells, and each cell's key is recorded.
         */
        public void requestSuccess(JSONObject data) {
            for (Object cell : WallAdSignCell.getAdSignList(data)) {
                calls.add("sign " + ((WallAdSignCell) cell).getSignKey());
            }
        }
        public void requestFailed(String detail) { calls.add("failed " + detail); }
    }
}

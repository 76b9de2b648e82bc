/*
 * Tests NativeResponseImpl under Robolectric. One test records an impression and a click, then
 * checks the download callbacks and the fields read from its JSON; the other checks the defaults
 * for empty JSON and that the download callback ignores messages it cannot use.
 */
package com.baidu.mobads.appoffers.data;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NativeResponseImplTest {

    private final List<String> events = new ArrayList<>();
    /**
     * Records each callback as a string so a test can compare their exact order.
     */
    private final NativeDownloadListener listener = new NativeDownloadListener() {
        public void onProgress(int progress) { events.add("progress " + progress); }
        public void onFailed(String message) { events.add("failed"); }
        public void onInstalled() { events.add("installed"); }
    };

    @Test
    public void clickProgressAndInstalledReachListener() throws Exception {
        JSONObject json = new JSONObject().put("appPackageName", "com.jingdong.app.mall").put("name", "京东").put("point", 150);
        com.baidu.mobads.appoffers.remote.data.NativeResponse remote =
                new com.baidu.mobads.appoffers.remote.data.NativeResponse(json);
        NativeResponseImpl response = new NativeResponseImpl(remote, json);
        View view = new View(RuntimeEnvironment.getApplication());
        response.recordImpression(view);
        response.handleClick(view, listener);
        // Idling the main looper delivers any callbacks queued there before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, remote.getImpressions());
        // Expected: progress at 0, 50 and 100, then installed, with no failure.
        assertEquals(Arrays.asList("progress 0", "progress 50", "progress 100", "installed"), events);
        assertEquals("京东", response.getAppName());
        assertEquals(150, response.getAppPoint());
    }

    @Test
    public void unknownOrBadMessagesAreIgnoredAndMissingKeysDefaulted() {
        // A null remote object and an empty JSON object exercise the defaults.
        NativeResponseImpl response = new NativeResponseImpl(null, new JSONObject());
        assertEquals("奖励分", response.getUnit());
        assertEquals(0, response.getAppPoint());
        assertEquals("", response.getTitle());
        // The callback is an inner class, so it is created on the response instance.
        NativeResponseImpl.AppDownloadListenerCallback callback = response.new AppDownloadListenerCallback(listener);
        // An unknown method name and a non-numeric progress both return false and reach no
        // listener method.
        assertFalse(callback.handleMessage(message("onPaused", "1")));
        assertFalse(callback.handleMessage(message("onProgress", "half")));
        assertTrue(events.isEmpty());
    }

    /**
     * Builds a Message whose data bundle carries the method name and its first parameter.
     */
    private static Message message(String method, String parameter) {
        Bundle b = new Bundle();
        b.putString("method", method);
        b.putString("first_parameter", parameter);
        Message m = Message.obtain();
        m.setData(b);
        return m;
    }
}

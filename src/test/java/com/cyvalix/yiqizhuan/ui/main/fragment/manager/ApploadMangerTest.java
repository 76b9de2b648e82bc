/*
 * Triggers the app-wide ad loader and checks the merged list it publishes on the default EventBus
 * under the ADS_LOADED code. That list must hold nine apps, ordered by price from highest to
 * lowest, with each app appearing once, and each entry must come from the expected source. The
 * test then keeps polling the first entry until its longer description has been filled in.
 * Receiver collects every matching payload, but only the first one is examined.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment.manager;

import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.TestSupport;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.AppsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ApploadMangerTest {

    /**
     * EventBus subscriber that stores each ADS_LOADED payload in arrival order, cast to a list of
     * AppsModel.
     */
    public static class Receiver {
        final List<List<AppsModel>> lists = new ArrayList<>();

        @Subscribe
        public void on(EventCenter event) {
            // Events with any other code are dropped, so other traffic on the shared default bus
            // cannot add lists.
            if (event.getEventCode() == ApploadManger.ADS_LOADED) {
                lists.add((List<AppsModel>) event.getData());
            }
        }
    }

    @Test
    public void fourSourcesAreMergedOnceEachHighestPriceFirst() throws Exception {
        TestSupport.loggedIn("offers");
        Receiver receiver = new Receiver();
        // Registration comes before the load so the published event cannot be missed, and the
        // unregister below stops this receiver from hearing later tests on the same default bus.
        EventBus.getDefault().register(receiver);
        ApploadManger.getInstance().loadDataFromYMDefault(GlobalApplication.getInstance());
        TestSupport.waitFor(() -> !receiver.lists.isEmpty());
        EventBus.getDefault().unregister(receiver);
        List<String> names = new ArrayList<>();
        List<String> sources = new ArrayList<>();
        for (AppsModel model : receiver.lists.get(0)) {
            names.add(model.appName + " " + model.appPrice);
            sources.add(model.adSour);
        }
        assertEquals(Arrays.asList("支付宝 2.0", "京东 1.5", "喜马拉雅FM 1.2", "腾讯视频 1.1", "美团 1.0",
                "知乎 0.9", "网易云音乐 0.8", "今日头条 0.7", "手机百度 0.6"), names);
        // Dianru's offers take the place of the others' copies; otherwise the first loaded stays.
        assertEquals(Arrays.asList("dianru", "beiduo", "dianru", "beiduo", "dianru", "dianru", "diy", "diy", "diy"), sources);
        AppsModel alipay = receiver.lists.get(0).get(0);
        // moreDes is read on the same object the event delivered, so it is filled in after
        // publishing; the test polls instead of asserting at once.
        TestSupport.waitFor(() -> alipay.moreDes != null);
        assertEquals("1. 下载并安装支付宝\n2. 注册并完成实名认证", alipay.moreDes);
    }
}

/*
 * Runs the network managers against the in-process test backend under Robolectric and checks three
 * behaviours. The user-info, base-info, new-user-task and income-detail calls must deliver parsed
 * models to their callbacks. Each manager accessor must return one shared instance without
 * starting many threads. A post to an unknown endpoint must reach the error path, show a toast and
 * call onFail. Each test first logs a user in through TestSupport, and the backend answers for
 * that user.
 */
package com.cyvalix.yiqizhuan.netcenter;

import com.cyvalix.yiqizhuan.TestSupport;
import com.cyvalix.yiqizhuan.ui.ads.model.NewUserModel;
import com.cyvalix.yiqizhuan.ui.main.fragment.manager.ApploadManger;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.IncomeDetail;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;
import com.cyvalix.yiqizhuan.ui.main.model.UserInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Test
    public void managerCallsRoundTripIntoTheirModels() throws Exception {
        BackendServer.User user = TestSupport.loggedIn("net");
        // Clearing incomes first makes the one income added next the only one, so remain_money is
        // exactly 1.25 and the first income_list entry is that income.
        user.incomes.clear();
        user.addIncome("首次试玩应用", 1, 1.25);
        AtomicReference<UserInfoModel> info = new AtomicReference<>();
        AtomicReference<BaseInfoModel> base = new AtomicReference<>();
        AtomicReference<NewUserModel> tasks = new AtomicReference<>();
        AtomicReference<IncomeDetail> incomes = new AtomicReference<>();
        // The four requests are fired together and finish asynchronously. Each callback stores its
        // model in an AtomicReference, so the test thread can read all four once waitFor sees none
        // of them null.
        PersonalManger.getInstance().getUserInfo(new HashMap(), info::set);
        PersonalManger.getInstance().getBaseInfo(new HashMap(), base::set);
        PersonalManger.getInstance().getNewUserTask(new HashMap(), tasks::set);
        TaskNetWorkManager.getInstance().getIncomeDetail(new HashMap(), incomes::set);
        TestSupport.waitFor(() -> info.get() != null && base.get() != null && tasks.get() != null && incomes.get() != null);
        assertEquals(1.25, info.get().remain_money, 0.001);
        assertEquals(user.userid, base.get().userid);
        assertEquals(2, base.get().banner.size());
        // The added income carries the name of a new-user task, so the backend is expected to
        // report that task, the second entry in datalist, as finished.
        assertEquals(1, tasks.get().datalist.get(1).isFinish);
        assertEquals("首次试玩应用", incomes.get().income_list.get(0).income_name);
    }

    @Test
    public void managersAreKeptWithOneRequestQueueEach() {
        PersonalManger.getInstance();
        TaskNetWorkManager.getInstance();
        LoginAndSettingManger.getInstance();
        // The instances are created before the thread count is taken, so the count measures only
        // what repeated getInstance calls add. The margin of five allows for unrelated threads but
        // would catch a new request queue per call.
        int threads = Thread.activeCount();
        assertSame(PersonalManger.getInstance(), PersonalManger.getInstance());
        assertSame(TaskNetWorkManager.getInstance(), TaskNetWorkManager.getInstance());
        assertSame(LoginAndSettingManger.getInstance(), LoginAndSettingManger.getInstance());
        assertSame(ApploadManger.getInstance(), ApploadManger.getInstance());
        assertTrue(Thread.activeCount() < threads + 5);
    }

    @Test
    public void serverErrorReachesErrorHandlerAndOnFail() throws Exception {
        TestSupport.loggedIn("net");
        AtomicReference<String> failure = new AtomicReference<>();
        NetRequestManager.getInstance().post("no/such/endpoint", new HashMap(), new NetRequestManager.NetCallback<BaseNetworkBean>() {
            @Override
            public void onResponse(BaseNetworkBean response) {
            }

            @Override
            public void onFail(String errMsg) {
                failure.set(errMsg);
            }
        }, null);
        TestSupport.waitFor(() -> failure.get() != null);
        // The failure reference only signals that onFail ran; the text actually checked is the
        // toast raised by the error handler.
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());
    }
}

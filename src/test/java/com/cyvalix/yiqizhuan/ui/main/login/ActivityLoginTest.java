/*
 * Login tests against the local test backend. A QQ login registers a user, saves that user's token
 * and openid in SPUtil, and opens MainActivity. A cancelled login result shows a toast and stays
 * on the screen. A WeChat response whose code the backend rejects shows the backend's message and
 * starts nothing.
 */
package com.cyvalix.yiqizhuan.ui.main.login;

import android.app.Activity;

import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.TestSupport;
import com.cyvalix.yiqizhuan.baselibs.utils.SPUtil;
import com.cyvalix.yiqizhuan.config.SpUtilConfig;
import com.cyvalix.yiqizhuan.ui.main.MainActivity;
import com.cyvalix.yiqizhuan.wxapi.WXEntryActivity;
import com.tencent.connect.common.Constants;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {

    @Test
    public void qqLoginRegistersSavesTokenAndOpensMain() throws Exception {
        TestSupport.loggedIn("login-expired");
        // The token is read once before logging in, so the later assertion shows that getToken
        // returns the access token the login produced, not this earlier value.
        GlobalApplication.getToken();
        BackendServer server = TestSupport.backend();
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        login.findViewById(R.id.login_qq).performClick();
        // Login completes asynchronously, so the test polls until the activity finishes.
        TestSupport.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        BackendServer.User user = server.userByToken(SPUtil.getString1(SpUtilConfig.TOKEN));
        assertEquals(user.openid, SPUtil.getString1(SpUtilConfig.USERID));
        // The nickname is "QQ用户" followed by the first six characters of the openid, and
        // register_type 1 marks this QQ route.
        assertEquals("QQ用户" + user.openid.substring(0, 6), user.nickname);
        assertEquals(1, user.register_type);
        assertEquals(user.access_token, GlobalApplication.getToken());
        // Registration leaves an income entry named "完善个人资料" at the head of the user's incomes.
        assertEquals("完善个人资料", user.incomes.get(0).income_name);
    }

    @Test
    public void cancelledLoginStaysWithItsMessage() {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        // The result is delivered directly with the Tencent login request code, a cancelled result
        // and no data intent.
        login.onActivityResult(Constants.REQUEST_LOGIN, Activity.RESULT_CANCELED, null);
        assertEquals("登录已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void failedWeChatLoginShowsTheBackendsAnswer() throws Exception {
        TestSupport.backend();
        SendAuth.Resp resp = new SendAuth.Resp();
        // The code "expired" is sent to the backend, which answers with the failure message
        // awaited below.
        resp.code = "expired";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        TestSupport.waitFor(() -> "缺少用户信息".equals(ShadowToast.getTextOfLatestToast()));
        // The application-level shadow is checked because WXEntryActivity could start the next
        // screen from the application.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

/*
 * Covers the invite tab: sharing to WeChat through WXEntryActivity, entering an invite code,
 * showing the invite link as a QR code, and the invite history with its totals. login clears and
 * reloads the base info in GlobalApplication for each openid, and the tab's share link is read
 * from there. inviteTab hosts InviteFragment in a plain FragmentActivity and waits until its own
 * code text is filled. When two users log in in turn, the tests rely on the later login being the
 * one later requests use.
 */
package com.cyvalix.yiqizhuan.ui.invite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.TestSupport;
import com.cyvalix.yiqizhuan.baselibs.widget.InviteCodeDialog;
import com.cyvalix.yiqizhuan.baselibs.widget.InviteDialog;
import com.cyvalix.yiqizhuan.netcenter.PersonalManger;
import com.cyvalix.yiqizhuan.wxapi.WXEntryActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    /** Logs the user in (token and base info as MainActivity loads them). */
    private BackendServer.User login(String openid) throws Exception {
        BackendServer.User user = TestSupport.loggedIn(openid);
        // Clearing the stored base info first means the wait below ends only on the reply for this
        // login, not on data left by an earlier user.
        GlobalApplication.getInstance().setBaseUserInfo(null);
        PersonalManger.getInstance().getBaseInfo(new HashMap(), info -> GlobalApplication.getInstance().setBaseUserInfo(info));
        TestSupport.waitFor(() -> GlobalApplication.getInstance().getBaseUserInfo() != null);
        return user;
    }

    /** The invite tab hosted in a plain activity, its totals loaded. */
    private InviteFragment inviteTab() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InviteFragment fragment = InviteFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The code text is filled only after the tab's request returns, so a non-empty text marks
        // the tab as loaded.
        TestSupport.waitFor(() -> text(fragment, R.id.myCodeTv).length() > 0);
        return fragment;
    }

    private static String text(InviteFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void shareReachesWechatWithTheShareTextAndItsAnswerShows() throws Exception {
        login("invite-share");
        InviteFragment fragment = inviteTab();
        GridView grid = fragment.getView().findViewById(R.id.inviteGridview);
        // The first grid item is the share target. The started intent must carry the backend's
        // share title in the _wxobject_title extra and point at WXEntryActivity.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String title = BackendServer.DATA.getAsJsonObject("share").get("title").getAsString();
        assertEquals(title, sent.getStringExtra("_wxobject_title"));
        assertEquals(WXEntryActivity.class.getName(), sent.getComponent().getClassName());
        // Building WXEntryActivity with that intent runs its handling of the reply, which must
        // show the success toast.
        Robolectric.buildActivity(WXEntryActivity.class, sent).setup();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteCodeCreditsOnceAndRefusesTwice() throws Exception {
        BackendServer.User inviter = login("invite-inviter");
        BackendServer.User friend = login("invite-friend");
        InviteFragment fragment = inviteTab();
        // The same code is entered twice: the first attempt is credited, and the second is refused
        // as already filled. Each round reopens the dialog by tag and dismisses it afterwards,
        // idling the looper so the next click finds a fresh dialog.
        for (String expected : new String[]{"获得邀请奖励1.00元", "您已经填写过邀请码"}) {
            fragment.getView().findViewById(R.id.inviteCodeTv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            InviteCodeDialog dialog = (InviteCodeDialog) fragment.getChildFragmentManager().findFragmentByTag("invitecode");
            ((EditText) dialog.getDialog().findViewById(R.id.invitecodeEdt)).setText(String.valueOf(inviter.userid));
            dialog.getDialog().findViewById(R.id.confirmTv).performClick();
            TestSupport.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
            dialog.dismissAllowingStateLoss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1.0, friend.remainMoney(), 0.001);
        // The friend holds exactly one 1.00 reward, so the refused second attempt paid nothing.
        // The inviter is expected to reach 3.00.
        assertEquals(3.0, inviter.remainMoney(), 0.001);
    }

    @Test
    public void qrDialogShowsTheInviteLinkAsQrCode() throws Exception {
        login("invite-qr");
        InviteFragment fragment = inviteTab();
        fragment.getView().findViewById(R.id.inviteQrTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InviteDialog dialog = (InviteDialog) fragment.getChildFragmentManager().findFragmentByTag("invite");
        ImageView image = dialog.getView().findViewById(R.id.zingImg);
        // The image tag is taken as the sign that the QR bitmap has been set, because the bitmap
        // is produced asynchronously.
        TestSupport.waitFor(() -> image.getTag() != null);
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The bitmap's ARGB pixels are copied into an array and wrapped as an RGB luminance
        // source. HybridBinarizer turns it into the black-and-white matrix that QRCodeReader
        // decodes, and the decoded text must equal the share click URL.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(GlobalApplication.getInstance().getBaseUserInfo().share.clickurl, new QRCodeReader().decode(bitmap).getText());
    }

    @Test
    public void historyListsTheInvitee() throws Exception {
        BackendServer.User inviter = login("invite-host");
        BackendServer.User friend = login("invite-guest");
        HashMap<String, String> params = new HashMap<>();
        params.put("code", String.valueOf(inviter.userid));
        // The invite/code route is answered directly on the test backend, as if the friend had
        // entered the code. Holding the server's lock keeps it from running alongside a request
        // being served.
        synchronized (TestSupport.server) {
            TestSupport.server.routes.get("invite/code").answer(params, friend);
        }
        // Logging the host in again makes the tab load the host's totals: one invitee, 1.00 earned
        // and one not finished.
        login("invite-host");
        InviteFragment fragment = inviteTab();
        assertEquals("1", text(fragment, R.id.totalStudentTv));
        assertEquals("1.00", text(fragment, R.id.totalMoneyTv));
        assertEquals("1", text(fragment, R.id.notfinishTv));
        fragment.getView().findViewById(R.id.historyTv).performClick();
        // The history intent is taken from the hosting activity, and the screen built from it must
        // list one row with the friend's nickname.
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        InviteHistoryActivity history = Robolectric.buildActivity(InviteHistoryActivity.class, intent).setup().get();
        ListView list = history.findViewById(R.id.listView);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        TextView nickname = list.getAdapter().getView(0, null, list).findViewById(R.id.nicknameTv);
        assertEquals(friend.nickname, nickname.getText().toString());
    }
}

/*
 * Tests for the me tab and the settings screens against the local backend. They cover showing the
 * user and opening every row's screen, sharing an invite, the questions and about screens, the
 * update check (driven by setting.version in BackendServer.DATA), feedback input rules, and the
 * crash handler writing a log before passing the exception on. Call user() before meTab(), so the
 * base info that meTab loads belongs to the logged-in user.
 */
package com.cyvalix.yiqizhuan.ui.setting;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvalix.yiqizhuan.CrashHandler;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.TestSupport;
import com.cyvalix.yiqizhuan.netcenter.PersonalManger;
import com.cyvalix.yiqizhuan.ui.setting.activity.ActivityAbout;
import com.cyvalix.yiqizhuan.ui.setting.activity.ActivityFeedback;
import com.cyvalix.yiqizhuan.ui.setting.activity.ActivityQuestions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import backend.BackendServer;
import backend.SettingApi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    /** The logged-in user (the app keeps the first token it read for the whole run). */
    private static BackendServer.User user() throws Exception {
        TestSupport.loggedIn("me");
        return TestSupport.server.userByToken(GlobalApplication.getToken());
    }

    /** The me tab in a plain host, after the base info was loaded as the main screen does. */
    private static FragmentActivity meTab() throws Exception {
        GlobalApplication app = GlobalApplication.getInstance();
        // Base info is fetched with an empty parameter map and stored on the application. The call
        // is asynchronous, so the test waits for it before adding the fragment, which then shows
        // that user.
        PersonalManger.getInstance().getBaseInfo(new HashMap(), app::setBaseUserInfo);
        TestSupport.waitFor(() -> app.getBaseUserInfo() != null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PersonalFragment.newInstance()).commitNow();
        return host;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsUserAndOpensEachScreen() throws Exception {
        BackendServer.User user = user();
        FragmentActivity host = meTab();
        assertEquals(user.nickname, text(host, R.id.userName));
        assertEquals("ID：" + user.userid, text(host, R.id.userId));
        // rows and screens are parallel arrays: clicking rows[i] must start an activity whose
        // class name ends with "." plus screens[i]. The dot stops a longer name that merely ends
        // the same way from matching.
        int[] rows = {R.id.me_income, R.id.me_exchange, R.id.me_questions, R.id.me_share_methods, R.id.me_feedback, R.id.me_about};
        String[] screens = {"IncomeDetailHistory", "ActivityExchangeHistory", "ActivityQuestions", "ActivityShare", "ActivityFeedback", "ActivityAbout"};
        for (int i = 0; i < rows.length; i++) {
            host.findViewById(rows[i]).performClick();
            assertTrue(shadowOf(host).getNextStartedActivity().getComponent().getClassName().endsWith("." + screens[i]));
        }
        host.findViewById(R.id.me_invite).performClick();
        // The invite row wraps its share intent in a chooser; the inner intent is in EXTRA_INTENT,
        // and its text carries the user id as the invitation code.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("邀请码：" + user.userid));

        ActivityQuestions questions = Robolectric.buildActivity(ActivityQuestions.class).setup().get();
        assertEquals(4, ((ListView) questions.findViewById(R.id.questionListView)).getAdapter().getCount());
        // With checkActivities on, starting an intent that no activity handles fails, which drives
        // the QQ button into its not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        questions.findViewById(R.id.questions_qq).performClick();
        assertEquals("未安装手机QQ或安装的版本不支持", ShadowToast.getTextOfLatestToast());
        ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class).setup().get();
        assertEquals("官方QQ群：123456789", text(about, R.id.qqTv));
    }

    @Test
    public void updateCheckOffersDownloadOrSaysUpToDate() throws Exception {
        user();
        FragmentActivity host = meTab();
        // A backend version of 1.0 yields the up-to-date toast. Raising it to 1.1 afterwards makes
        // the check show the dialog tagged "update".
        BackendServer.DATA.getAsJsonObject("setting").addProperty("version", 1.0);
        host.findViewById(R.id.me_update).performClick();
        TestSupport.waitFor(() -> "当前已是最新版本 1.0".equals(ShadowToast.getTextOfLatestToast()));

        BackendServer.DATA.getAsJsonObject("setting").addProperty("version", 1.1);
        host.findViewById(R.id.me_update).performClick();
        TestSupport.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("update") != null);
        ViewGroup dialog = (ViewGroup) host.getSupportFragmentManager().findFragmentByTag("update").getView();
        // The confirm button is found by position: the second child of the dialog's last child.
        TextView confirm = (TextView) ((ViewGroup) dialog.getChildAt(dialog.getChildCount() - 1)).getChildAt(1);
        assertEquals("立即更新", confirm.getText().toString());
        confirm.performClick();
        DownloadManager manager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        String url = shadowOf(shadowOf(manager).getRequest(0)).getUri().toString();
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/download/yiqizhuan\\.apk"));
    }

    @Test
    public void feedbackRefusesEmptyAndSendsText() throws Exception {
        BackendServer.User user = user();
        ActivityFeedback feedback = Robolectric.buildActivity(ActivityFeedback.class).setup().get();
        EditText edit = feedback.findViewById(R.id.feedback_edit);
        View submit = feedback.findViewById(R.id.feedback_submit);
        // Text made only of spaces keeps submit disabled, and clicking anyway only shows the
        // prompt toast.
        edit.setText("   ");
        assertFalse(submit.isEnabled());
        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // new char[205] holds 205 '\0' characters, so the replace gives 205 copies of '长'. The
        // field keeps 200 of them and warns about the limit.
        edit.setText(new String(new char[205]).replace('\0', '长'));
        assertEquals(200, edit.length());
        assertEquals("你输入的字数已经超过了限制！", ShadowToast.getTextOfLatestToast());
        edit.setText("希望多一些试玩任务");
        assertTrue(submit.isEnabled());
        submit.performClick();
        TestSupport.waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The backend records each piece of feedback as "userid: text".
        assertTrue(SettingApi.FEEDBACK.contains(user.userid + ": 希望多一些试玩任务"));
    }

    @Test
    public void crashFileHoldsTraceThenDefaultHandlerRuns() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The application installs CrashHandler as the default handler before any test code runs.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        Throwable[] handed = new Throwable[1];
        // The recorder becomes the default handler before init runs again. The assertions below
        // need both the crash toast and the recorder to see the thread's exception.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handed[0] = e);
        CrashHandler.getInstance().init(app);
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("测试崩溃");
        });
        crashing.start();
        crashing.join();
        assertEquals("测试崩溃", handed[0].getMessage());
        assertEquals("很抱歉，程序出现异常，即将退出", ShadowToast.getTextOfLatestToast());
        File[] files = app.getExternalFilesDir("crash").listFiles();
        // Only files[0] is read; its name must be "crash-", then a date in the form yyyy-MM-dd,
        // then anything, ending in ".log".
        assertTrue(files[0].getName().matches("crash-\\d{4}-\\d\\d-\\d\\d-.*\\.log"));
        String log = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
        // The log holds device fields such as MODEL and the app's versionName, followed by the
        // exception line.
        assertTrue(log.contains("MODEL=") && log.contains("versionName=1.0"));
        assertTrue(log.contains("java.lang.IllegalStateException: 测试崩溃"));
    }
}

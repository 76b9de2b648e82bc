/*
 * Personal-center menu view that inflates its rows into itself and routes their clicks. Each row
 * in ROWS opens the screen at the same index in SCREENS. The update row asks the backend for the
 * latest version, and the invite row shares an invite text through PersonLayoutClickListener.
 * setContext must be called with the hosting FragmentActivity before any click, because every
 * action starts activities or shows dialogs through that field, not through the view's own
 * context.
 */
package com.cyvalix.yiqizhuan.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.baselibs.utils.DownloadUtil;
import com.cyvalix.yiqizhuan.baselibs.widget.CommonDialog;
import com.cyvalix.yiqizhuan.netcenter.NetClient;
import com.cyvalix.yiqizhuan.ui.exchange.ActivityExchangeHistory;
import com.cyvalix.yiqizhuan.ui.main.fragment.IncomeDetailHistory;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;
import com.cyvalix.yiqizhuan.ui.setting.activity.ActivityAbout;
import com.cyvalix.yiqizhuan.ui.setting.activity.ActivityFeedback;
import com.cyvalix.yiqizhuan.ui.setting.activity.ActivityQuestions;
import com.cyvalix.yiqizhuan.ui.setting.activity.ActivityShare;
import com.google.gson.JsonObject;

import java.util.HashMap;

@SuppressWarnings("all")
public class PersonLayout extends LinearLayout implements View.OnClickListener{

    static {
        fixHelper.fixfunc(new int[]{3035, 3036, 3037, 3038, 3039, 3040, 3041, 3042, 3043});
    }
    /**
     * Kept in a field so the confirm handler can dismiss the dialog it belongs to.
     */
    private CommonDialog updateDialog;
    /**
     * Inflating with attachToRoot true returns the root, so this holds the layout itself.
     */
    private View view;

    /**
     * Null until setContext is called.
     */
    private FragmentActivity context;

    private void initView(Context context) {
        // attachToRoot true places the inflated children directly under this LinearLayout.
        view = LayoutInflater.from(context).inflate(R.layout.layout_person, this, true);
        for (int row : ROWS) {
            findViewById(row).setOnClickListener(this);
        }
        findViewById(R.id.me_update).setOnClickListener(this);
        findViewById(R.id.me_invite).setOnClickListener(new PersonLayoutClickListener(this));
    }

    /** The menu rows and the screens they open. */
    private static final int[] ROWS = {R.id.me_income, R.id.me_exchange, R.id.me_questions,
            R.id.me_share_methods, R.id.me_feedback, R.id.me_about};
    /**
     * Paired with ROWS by index, so both arrays must keep the same length and order. Example:
     * ROWS[1], me_exchange, opens SCREENS[1], ActivityExchangeHistory.
     */
    private static final Class<?>[] SCREENS = {IncomeDetailHistory.class, ActivityExchangeHistory.class,
            ActivityQuestions.class, ActivityShare.class, ActivityFeedback.class, ActivityAbout.class};

    public PersonLayout(Context context) {
        // All three constructors chain down to the last one, so initView runs once whichever is
        // used.
        this(context, null);
    }

    public PersonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onClick(View v) {
        // me_update is not in ROWS, so the loop below finds no match for it.
        if (v.getId() == R.id.me_update) {
            checkUpdate();
        }
        for (int i = 0; i < ROWS.length; i++) {
            if (v.getId() == ROWS[i]) {
                context.startActivity(new Intent(context, SCREENS[i]));
            }
        }
    }

    public void setContext(FragmentActivity context) {
        this.context = context;
    }

    /**
     * Asks the backend for the latest version: a newer one is offered for download, else the
     * current version is confirmed.
     */
    private void checkUpdate() {
        // Sends no parameters; the reply is read as a JsonObject that must carry version and, when
        // newer, url.
        NetClient.getInstance().post("setting/version", JsonObject.class, new HashMap(), response -> {
            double version = response.get("version").getAsDouble();
            double current;
            try {
                // The installed versionName is compared as a number. A name that does not parse
                // counts as 0, so any backend version above 0 is offered. Example: backend 1.3
                // against installed 1.2 opens the dialog.
                current = Double.parseDouble(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (Exception e) {
                current = 0;
            }
            // An equal or older backend version only confirms the installed one.
            if (version <= current) {
                showSnackBar(view, version);
                return;
            }
            String url = response.get("url").getAsString();
            updateDialog = CommonDialog.newInstance("发现新版本", "最新版本 " + version + "，是否下载更新？", "以后再说", "立即更新");
            updateDialog.setOnConfirmClickListener(button -> {
                // Queues the download of the captured url, tells the user it started, then closes
                // the dialog.
                new DownloadUtil().enqueue(url, context);
                CustomToast.showToast(context, "开始下载新版本", Toast.LENGTH_SHORT);
                updateDialog.dismiss();
            });
            // Shown through the activity's support fragment manager under the tag update.
            updateDialog.show(context.getSupportFragmentManager(), "update");
        });
    }

    /**
     * Shows a short toast with the backend version, using the given view's context.
     */
    private void showSnackBar(View view, double version) {
        CustomToast.showToast(view.getContext(), "当前已是最新版本 " + version, Toast.LENGTH_SHORT);
    }

    /**
     * Shares the invite text (the backend's share text and link, with the user's invite code)
     * through the system chooser.
     */
    public void shareText() {
        BaseInfoModel info = GlobalApplication.getInstance().getBaseUserInfo();
        String text = context.getString(R.string.me_share_default);
        // Without base info or its share section, the default string is shared. Otherwise the text
        // joins the title, the description, userid as the invite code, and the click link.
        if (info != null && info.share != null) {
            text = info.share.title + "\n" + info.share.desc + " 邀请码：" + info.userid + " " + info.share.clickurl;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick a target app on each share.
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }
}

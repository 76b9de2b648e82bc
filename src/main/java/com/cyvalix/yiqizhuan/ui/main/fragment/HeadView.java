/*
 * Builds the header of the task list: an image banner that turns on its own, a grid of task cells
 * and a line of switching notices. TaskFragment inflates it and must call setActivity first,
 * because that call finds the child views and fills the grid. onResume, onPause, setBannerContent
 * and resetData all use the views found there. Banner pages come from base info, and resetData
 * puts the user's earnings ahead of the notices and may show the lottery hint. Clicks are handled
 * by HeadView$1 to $4, which reach the activity through access$000.
 */
package com.cyvalix.yiqizhuan.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.widget.CommonOneButtonDialog;
import com.cyvalix.yiqizhuan.baselibs.widget.MyGridView;
import com.cyvalix.yiqizhuan.baselibs.widget.MyTextSwitchView;
import com.cyvalix.yiqizhuan.ui.main.fragment.adapter.TopGridviewAdapter;
import com.cyvalix.yiqizhuan.ui.main.fragment.model.TaskGridViewModel;
import com.cyvalix.yiqizhuan.ui.main.model.BaseInfoModel;
import com.cyvalix.yiqizhuan.ui.main.model.UserInfoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeadView extends LinearLayout {

    /**
     * Grid cells built in initData, one for each title. The adapter is built on this same list.
     */
    List<TaskGridViewModel> taskGridViewModelList;
    /**
     * Set by setActivity. It is used to start screens and, cast to FragmentActivity, to show
     * dialogs.
     */
    private Activity activity;
    private TopGridviewAdapter adapter;
    private MyGridView topGridview;
    private MyTextSwitchView textSwitcher;
    private ConvenientBanner bannerView;

    static {
        fixHelper.fixfunc(new int[]{9716, 9717, 9718, 9719, 9720, 9721, 9722, 9723, 9724, 9725, 9726, 9727});
    }

    // Accessor used by the helper classes
    static Activity access$000(HeadView headView) {
        return headView.activity;
    }

    public HeadView(Context context) {
        super(context);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Tells the user a lottery draw is waiting; its button opens the lottery.
     */
    private void hintDialog() {
        // The cast throws ClassCastException unless setActivity was given a FragmentActivity.
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        // Nothing is shown once state is saved, because showing a dialog then throws. A dialog
        // that is still showing under "hint" is not stacked again, since resetData runs on every
        // EVENT_INFO.
        if (manager.isStateSaved() || manager.findFragmentByTag("hint") != null) {
            return;
        }
        CommonOneButtonDialog dialog = CommonOneButtonDialog.newInstance("提示", getContext().getString(R.string.main_cj_hint), "去抽奖");
        dialog.setOnConfirmClickListener(new HeadView$4(this, dialog));
        dialog.show(manager, "hint");
    }

    /**
     * Sets up the head for the given screen: views, task grid and notices.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        // initView must run before initData, because initData fills the grid and the switcher that
        // initView finds.
        initView();
        initData();
    }

    private void initView() {
        bannerView = findViewById(R.id.bannerView);
        textSwitcher = findViewById(R.id.textSwitcher);
        topGridview = findViewById(R.id.topGridview);
        setClick();
    }

    protected void onResume() {
        // Turns to the next banner page every 4000 ms. TaskFragment calls this method and onPause
        // from its own onResume and onPause.
        bannerView.startTurning(4000);
    }

    protected void onPause() {
        bannerView.stopTurning();
    }

    /**
     * The task grid: a cell a task screen (taskTag names it), and the notices.
     */
    private void initData() {
        // Titles are matched to tags by index, so main_task_titles may hold at most eight entries.
        // For example, title 0 gets "sign" and title 7 gets "income".
        String[] titles = getResources().getStringArray(R.array.main_task_titles);
        String[] tags = {"sign", "newuser", "choujiang", "ads", "taobao", "video", "share", "income"};
        taskGridViewModelList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            TaskGridViewModel model = new TaskGridViewModel();
            model.title = titles[i];
            model.taskTag = tags[i];
            // Every cell uses the same icon. Only the title and tag tell the cells apart.
            model.iconRes = R.drawable.main_grid_icon;
            taskGridViewModelList.add(model);
        }
        adapter = new TopGridviewAdapter(activity, taskGridViewModelList);
        topGridview.setAdapter(adapter);
        // The notices start as the fixed main_notices list. resetData later puts two earnings
        // lines in front of them.
        textSwitcher.setResources(Arrays.asList(getResources().getStringArray(R.array.main_notices)));
        // Each notice stays on screen for 3000 ms before the next one.
        textSwitcher.setTextStillTime(3000);
    }

    public void setBannerContent(final List<BaseInfoModel.BannerBean> bannerBeanList) {
        // A null list leaves the banner unchanged.
        if (bannerBeanList == null) {
            return;
        }
        // One list supplies both the pages and the click handler, so a clicked position always
        // points at the bean shown on that page.
        bannerView.setPages(new HeadView$1(this), bannerBeanList);
        bannerView.setOnItemClickListener(new HeadView$2(this, bannerBeanList));
    }

    /**
     * The user's earnings lead the notices; a lottery draw waiting (iscj) is hinted.
     */
    public void resetData(UserInfoModel userInfoModel) {
        // The notice list is rebuilt on each call, so the earnings lines replace the earlier ones
        // instead of piling up.
        List<String> notices = new ArrayList<>();
        notices.add(getContext().getString(R.string.main_today_notice, userInfoModel.today_money));
        notices.add(getContext().getString(R.string.main_total_notice, userInfoModel.total_money));
        notices.addAll(Arrays.asList(getResources().getStringArray(R.array.main_notices)));
        textSwitcher.setResources(notices);
        // iscj equal to 1 asks for the hint. hintDialog skips it while an earlier hint is still
        // showing.
        if (userInfoModel.iscj == 1) {
            hintDialog();
        }
    }

    private void setClick() {
        topGridview.setOnItemClickListener(new HeadView$3(this));
    }

    /**
     * One banner page. createView makes a FIT_XY ImageView, and UpdateUI loads the bean's iconurl
     * into it with Glide, showing main_tab_bg_press until the image arrives. UpdateUI draws into
     * the view from createView, so createView must run first.
     */
    public class LocalImageHolderView implements Holder<Object> {
        private ImageView imageView;

        static {
            fixHelper.fixfunc(new int[]{14499, 14500, 14501});
        }

        public LocalImageHolderView() {
        }

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Object data) {
            Glide.with(context).load(((BaseInfoModel.BannerBean) data).iconurl).placeholder(R.color.main_tab_bg_press).into(imageView);
        }
    }
}

/*
 * Hosts four tabs (task, exchange, invite, personal) over a ViewPager and loads the user's data.
 * onCreate builds the tab views and pages, shows the loading view and sends the user-info and
 * base-info requests. Their listeners store the results in GlobalApplication and post EVENT_INFO.
 * EVENT_REFRESH on the event bus repeats both requests, and onRestart repeats only the user-info
 * one. Tab clicks and swipes both end in setPageChange. One back press opens a two-second window,
 * and a second press within it finishes the screen.
 */
package com.cyvalix.yiqizhuan.ui.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;
import com.cyvalix.yiqizhuan.baselibs.widget.CustomDurationScroller;
import com.cyvalix.yiqizhuan.baselibs.widget.catdialog.CatLoadingView;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;

import com.cyvalix.yiqizhuan.netcenter.PersonalManger;
import com.cyvalix.yiqizhuan.ui.exchange.ExchangeFragment;
import com.cyvalix.yiqizhuan.ui.invite.InviteFragment;
import com.cyvalix.yiqizhuan.ui.main.fragment.TaskFragment;
import com.cyvalix.yiqizhuan.ui.main.fragment.adapter.MainViewpagerAdapter;
import com.cyvalix.yiqizhuan.ui.setting.PersonalFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends LibBaseActivity implements View.OnClickListener,ViewPager.OnPageChangeListener{

    private FrameLayout frameLayout;
    /**
     * True from the first back press until TimeCount finishes. A back press while it is true
     * finishes the screen.
     */
    private boolean isQuit;
    /**
     * Main-thread handler that runs the queued tab highlight. onDestroy clears its queue.
     */
    private Handler handler;
    private boolean isInvite;
    /**
     * The two-second window for the second back press. onKeyDown starts it and onDestroy cancels
     * it.
     */
    private TimeCount mTimeCount;
    private TextView tv_film;
    private TextView tv_variety;
    private TextView tv_comic;
    private TextView tv_play;
    private ImageView film_img_normal;
    private ImageView variety_img_normal;
    private ImageView comic_img_normal;
    private ImageView play_img_normal;
    private ImageView film_img_press;
    private ImageView variety_img_press;
    private ImageView comic_img_press;
    private ImageView play_img_press;
    /**
     * The tab click targets in tab order. onClick turns a clicked view into a page number by its
     * index in this list.
     */
    private List<LinearLayout> linearLayouts_normals;
    /**
     * Layouts marked selected for the active tab. isNormal clears them all and MainActivity$6 sets
     * one.
     */
    private List<LinearLayout> linearLayouts_presss;
    /**
     * The label and icon lists use the same film, variety, comic, play order. isNormal and
     * MainActivity$6 index every list with one position, so each list must hold the same four
     * entries in that order.
     */
    private List<TextView> list_tvs;
    private List<ImageView> img_normals;
    private List<ImageView> img_presss;

    /** EventCenter code: the balance changed, the main screen reloads user and base info. */
    public static final int EVENT_REFRESH = 1;
    /** EventCenter code: new user/base info is in GlobalApplication, the tabs show it. */
    public static final int EVENT_INFO = 2;

    static {
        // This runs once when the class is initialized, so it comes before any call to the
        // methods below.
        fixHelper.fixfunc(new int[]{15948, 15949, 15950, 15951, 15952, 15953, 15954, 15955, 15956, 15957, 15958, 15959,
                15960, 15961, 15962, 15963, 15964});
    }

    // Accessors used by the helper classes
    static CatLoadingView access$000(MainActivity activity) {
        return activity.mCatLoadingView;
    }

    /**
     * Returns the same loading view as access$000. MainActivity$5 uses this accessor and
     * MainActivity$4 uses the other one.
     */
    static CatLoadingView access$100(MainActivity activity) {
        return activity.mCatLoadingView;
    }

    /**
     * These four list accessors let MainActivity$6 change the tab views from outside this class.
     */
    static List access$200(MainActivity activity) {
        return activity.img_normals;
    }

    static List access$300(MainActivity activity) {
        return activity.img_presss;
    }

    static List access$400(MainActivity activity) {
        return activity.list_tvs;
    }

    static List access$500(MainActivity activity) {
        return activity.linearLayouts_presss;
    }

    /**
     * Sets isQuit and returns the value it set. TimeCount.onFinish calls it with false to close
     * the back-press window.
     */
    static boolean access$602(MainActivity activity, boolean quit) {
        activity.isQuit = quit;
        return quit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This registration is undone in onDestroy. While registered, the subscriber below reacts
        // to EVENT_REFRESH.
        EventBus.getDefault().register(this);
        // The handler must exist before initView, because initView ends with setPageChange(0),
        // which posts to it.
        handler = new Handler();
        // Gives a 2000 ms window with 1000 ms ticks. onTick is empty, so only onFinish has any
        // effect.
        mTimeCount = new TimeCount(2000, 1000);
        initView();
        setListener();
        // No listener shows this view again. Each response listener calls dismissAllowingStateLoss
        // on it, whatever the status.
        mCatLoadingView.show(getSupportFragmentManager(), "loading");
        // The two requests are independent and may answer in either order. Each successful one
        // posts EVENT_INFO, so TaskFragment can refresh twice.
        getUserInfo();
        getBaseInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling the timer and clearing the handler stop a pending onFinish or tab highlight
        // from reaching the finished screen.
        mTimeCount.cancel();
        handler.removeCallbacksAndMessages(null);
    }

    private void initView() {
        frameLayout = findViewById(R.id.frameLayout);
        tv_film = findViewById(R.id.tv_film);
        tv_variety = findViewById(R.id.tv_variety);
        tv_comic = findViewById(R.id.tv_comic);
        tv_play = findViewById(R.id.tv_play);
        film_img_normal = findViewById(R.id.film_img_normal);
        variety_img_normal = findViewById(R.id.variety_img_normal);
        comic_img_normal = findViewById(R.id.comic_img_normal);
        play_img_normal = findViewById(R.id.play_img_normal);
        film_img_press = findViewById(R.id.film_img_press);
        variety_img_press = findViewById(R.id.variety_img_press);
        comic_img_press = findViewById(R.id.comic_img_press);
        play_img_press = findViewById(R.id.play_img_press);
        // The tab layouts are listed in the same order as the pages added below, because onClick
        // passes a tab index straight to setCurrentItem.
        linearLayouts_normals = Arrays.asList(findViewById(R.id.film_layout), findViewById(R.id.variety_layout),
                findViewById(R.id.comic_layout), findViewById(R.id.play_layout));
        linearLayouts_presss = Arrays.asList(findViewById(R.id.film_layout_press), findViewById(R.id.variety_layout_press),
                findViewById(R.id.comic_layout_press), findViewById(R.id.play_layout_press));
        list_tvs = Arrays.asList(tv_film, tv_variety, tv_comic, tv_play);
        img_normals = Arrays.asList(film_img_normal, variety_img_normal, comic_img_normal, play_img_normal);
        img_presss = Arrays.asList(film_img_press, variety_img_press, comic_img_press, play_img_press);
        // Page order: index 0 is the task tab, 1 exchange, 2 invite and 3 personal.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TaskFragment.newInstance());
        fragments.add(ExchangeFragment.newInstance());
        fragments.add(InviteFragment.newInstance());
        fragments.add(PersonalFragment.newInstance());
        ViewPager viewPager = findViewById(R.id.main_viewpager);
        viewPager.setAdapter(new MainViewpagerAdapter(getSupportFragmentManager(), fragments));
        // Reflection swaps ViewPager's private mScroller field for a CustomDurationScroller with a
        // duration factor of 2. If the field is missing or cannot be set, the exception is only
        // logged and the default scroller stays in place.
        try {
            // A slower page change than ViewPager's own
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            CustomDurationScroller scroller = new CustomDurationScroller(this);
            scroller.setScrollDurationFactor(2);
            field.set(viewPager, scroller);
        } catch (Exception e) {
            Logger.e("MainActivity", "scroller: " + e);
        }
        // Highlights the first tab to match the pager, which starts on page 0.
        setPageChange(0);
    }

    private void setListener() {
        // Only the four normal layouts get click listeners. The pager listener added after them
        // covers swipes, so the highlight follows both clicks and swipes.
        for (LinearLayout layout : linearLayouts_normals) {
            layout.setOnClickListener(this);
        }
        ((ViewPager) findViewById(R.id.main_viewpager)).addOnPageChangeListener(this);
    }

    /**
     * Back once shows a hint; back again within two seconds (TimeCount) quits.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key other than back keeps the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // This is the second press inside the window. The timer is cancelled so that its onFinish
        // does not run after finish.
        if (isQuit) {
            mTimeCount.cancel();
            finish();
        } else {
            // This is the first press: the flag is set, a hint is shown and the two-second timer
            // starts.
            isQuit = true;
            CustomToast.showToast(this, getString(R.string.main_quit_hint), Toast.LENGTH_SHORT);
            mTimeCount.start();
        }
        // Back is always consumed, so the activity's default back action never runs and only the
        // double press closes the screen.
        return true;
    }

    @Override
    public void onClick(View v) {
        // A view that is not one of the four tab layouts gives -1 and is ignored. Otherwise
        // setCurrentItem switches the page, and onPageSelected then highlights the tab.
        int index = linearLayouts_normals.indexOf(v);
        if (index >= 0) {
            ((ViewPager) findViewById(R.id.main_viewpager)).setCurrentItem(index);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setPageChange(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Lint's API-level check is silenced here, so any version guard has to be kept by hand.
     * All tabs back to normal, then the tab at position highlighted.
     */
    @SuppressLint("NewApi")
    public void setPageChange(int position) {
        // isNormal resets every tab at once, while the highlight is queued on the handler and
        // applied after the current message finishes.
        isNormal();
        handler.post(new MainActivity$6(this, position));
    }

    private void isNormal() {
        // The loop runs to list_tvs.size() and indexes the other three lists the same way, so none
        // of them may be shorter than list_tvs.
        for (int i = 0; i < list_tvs.size(); i++) {
            img_normals.get(i).setVisibility(View.VISIBLE);
            img_presss.get(i).setVisibility(View.GONE);
            list_tvs.get(i).setTextColor(getResources().getColor(R.color.main_tab_normal));
            linearLayouts_presss.get(i).setSelected(false);
        }
    }


    /**
     * Runs on the main thread. EVENT_REFRESH repeats both requests without showing the loading
     * view. EVENT_INFO, which this screen posts itself, is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == EVENT_REFRESH) {
            getUserInfo();
            getBaseInfo();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen rereads only the user info. Base info is loaded only in
        // onCreate and on EVENT_REFRESH.
        getUserInfo();
    }

    /**
     * 个人信息
     */
    private void getUserInfo() {
        // Sends an empty parameter map. MainActivity$5 handles the answer.
        PersonalManger.getInstance().getUserInfo(new HashMap(), new MainActivity$5(this));
    }

    /**
     * 基本信息
     */
    private void getBaseInfo() {
        // Sends an empty parameter map. MainActivity$4 handles the answer and may close the screen
        // for an abnormal account.
        PersonalManger.getInstance().getBaseInfo(new HashMap(), new MainActivity$4(this));
    }

    /**
     * Timer for the back-press window. It is an inner class, so it holds its MainActivity, which
     * is why onDestroy cancels it.
     */
    class TimeCount extends CountDownTimer {

        static {
            fixHelper.fixfunc(new int[]{12924, 12925, 12926});
        }

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//millisInFuture总计时长，countDownInterval时间间隔(一般为1000ms)
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Closes the window, so the next back press only shows the hint again.
            access$602(MainActivity.this, false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}

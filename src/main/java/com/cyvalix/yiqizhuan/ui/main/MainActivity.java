package com.cyvalix.yiqizhuan.ui.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;
import com.cyvalix.yiqizhuan.baselibs.widget.catdialog.CatLoadingView;
import com.cyvalix.yiqizhuan.eventbus.EventCenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own click and page-change listener, so all three ViewPager callbacks must
 * stay declared even if some do nothing.
 */
public class MainActivity extends LibBaseActivity implements View.OnClickListener,ViewPager.OnPageChangeListener{

    private FrameLayout frameLayout;
    private boolean isQuit;
    private Handler handler;
    private boolean isInvite;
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
    private List<LinearLayout> linearLayouts_normals;
    private List<LinearLayout> linearLayouts_presss;
    private List<TextView> list_tvs;
    private List<ImageView> img_normals;
    private List<ImageView> img_presss;

    // Method bodies are supplied at runtime by the hotfix helper
    static {
        // This runs once when the class is initialized, so it comes before any call to the native
        // methods below.
        fixHelper.fixfunc(new int[]{15948, 15949, 15950, 15951, 15952, 15953, 15954, 15955, 15956, 15957, 15958, 15959,
                15960, 15961, 15962, 15963, 15964});
    }

    // Accessors used by the patched helper classes
    static CatLoadingView access$000(MainActivity activity) {
        // access$000 and access$100 both return the same inherited mCatLoadingView field.
        return activity.mCatLoadingView;
    }

    static CatLoadingView access$100(MainActivity activity) {
        return activity.mCatLoadingView;
    }

    static List access$200(MainActivity activity) {
        // These accessors return the lists themselves, not copies, so changes made through them
        // change the activity's own state.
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
     * This sets isQuit and returns the value just stored, so a caller can use the assignment as an
     * expression.
     */
    static boolean access$602(MainActivity activity, boolean quit) {
        activity.isQuit = quit;
        return quit;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    @Override
    protected native void onDestroy();

    private native void initView();

    private native void setListener();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native void onClick(View v);

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);

    @Override
    public native void onPageScrollStateChanged(int state);

    /**
     * Lint's API-level check is silenced here, so any version guard has to be kept by hand.
     */
    @SuppressLint("NewApi")
    public native void setPageChange(int position);

    private native void isNormal();


    /**
     * EventBus delivers this on the main thread only while the activity is registered. It must
     * stay public and take exactly one parameter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void EventBus(EventCenter eventCenter);

    @Override
    protected native void onRestart();

    /**
     * 个人信息
     */
    private native void getUserInfo();

    /**
     * 基本信息
     */
    private native void getBaseInfo();

    /**
     * TimeCount is an inner class, so each timer holds the activity and keeps it reachable until
     * it is cancelled or finishes.
     */
    class TimeCount extends CountDownTimer {

        static {
            fixHelper.fixfunc(new int[]{12924, 12925, 12926});
        }

        /**
         * Example: (60000, 1000) gives about one onTick per second for a minute, then onFinish.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//millisInFuture总计时长，countDownInterval时间间隔(一般为1000ms)
        }

        @Override
        public native void onFinish();//计时完毕时触发

        @Override
        public native void onTick(long millisUntilFinished);
    }
}

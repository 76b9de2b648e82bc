/*
 * Hosts the goods list fragment under a title bar and slides that bar out of view or back in,
 * following the vertical direction of a finger drag. Touches are checked in dispatchTouchEvent
 * before any child sees them, so the list still scrolls normally. A qualifying drag calls
 * animateTitle, which starts a 300 ms translate animation. TaobaoAnimationListener reports that
 * animation's start and end back through setAnim, and mIsAnim blocks new animations while one
 * runs.
 */
package com.cyvalix.yiqizhuan.ui.main.taobao;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;

@SuppressWarnings("all")
public class TaobaoActivity extends LibBaseActivity {
static {
    fixHelper.fixfunc(new int[]{9632, 9633, 9634});
}
    /**
     * Reference point for drag distance, reset on each down event and after each triggered
     * animation.
     */
    private float lastX, lastY;

    /**
     * The state the bar is heading to; a drag only triggers when its direction differs from this.
     */
    private boolean mIsTitleHide;
    private boolean mIsAnim; //动画是否正在执行
    Animation.AnimationListener animationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taobao);
        animationListener = new TaobaoAnimationListener(this);
        // Only on first creation: after a restore the fragment manager re-adds the saved fragment,
        // and adding here too would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.taobaoContent, new TaobaoListFragment()).commit();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !mIsAnim) {
            float dy = ev.getY() - lastY;
            // Needs a mostly vertical drag longer than the touch slop, against the current state.
            // Example: bar shown, dy = -40, dx = 5, slop 24 gives a hide.
            if (Math.abs(dy) > Math.abs(ev.getX() - lastX)
                    && Math.abs(dy) > ViewConfiguration.get(this).getScaledTouchSlop()
                    && (dy < 0) != mIsTitleHide) {
                // Finger up: the list scrolls up and the title hides; finger down: it shows again.
                animateTitle(dy < 0);
                // Later drags are measured from here, so one long drag cannot retrigger at once.
                lastX = ev.getX();
                lastY = ev.getY();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void animateTitle(boolean hide) {
        View title = findViewById(R.id.titleLayout);
        mIsTitleHide = hide;
        // A finished hide leaves the bar GONE, and a gone view would not draw the show animation.
        title.setVisibility(View.VISIBLE);
        // Y runs from 0 to -height to slide the bar up and out, or the reverse to bring it back.
        Animation animation = new TranslateAnimation(0, 0, hide ? 0 : -title.getHeight(), hide ? -title.getHeight() : 0);
        animation.setDuration(300);
        animation.setAnimationListener(animationListener);
        title.startAnimation(animation);
    }

    /**
     * Called by TaobaoAnimationListener: while an animation runs no other starts; at its end the
     * title stays gone when hidden.
     */
    void setAnim(boolean anim) {
        mIsAnim = anim;
        if (!anim) {
            findViewById(R.id.titleLayout).setVisibility(mIsTitleHide ? View.GONE : View.VISIBLE);
        }
    }


}

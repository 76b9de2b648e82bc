/*
 * Relays the title bar animation's start and end to TaobaoActivity.setAnim. The activity then
 * blocks new drags while the bar moves and sets its final visibility once it stops. Repeats are
 * ignored.
 */
package com.cyvalix.yiqizhuan.ui.main.taobao;

import android.view.animation.Animation;

import com.ali.fixHelper;

@SuppressWarnings("all")
class TaobaoAnimationListener implements Animation.AnimationListener{
    static {
        fixHelper.fixfunc(new int[]{1604, 1605, 1606, 1607});
    }
    TaobaoAnimationListener(TaobaoActivity activity){
            this.activity=activity;
    }
    TaobaoActivity activity;

    @Override
    public void onAnimationStart(Animation animation) {
        activity.setAnim(true);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.setAnim(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

package com.cyvalix.yiqizhuan.ui.main.taobao;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.animation.Animation;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseActivity;

@SuppressWarnings("all")
public class TaobaoActivity extends LibBaseActivity {
static {
    // Runs once when the class is first initialized, before any instance exists, so it always
    // completes before onCreate or dispatchTouchEvent is called.
    fixHelper.fixfunc(new int[]{9632, 9633, 9634});//TaobaoActivity.java
}
    private float lastX, lastY;

    private boolean mIsTitleHide;
    private boolean mIsAnim; //动画是否正在执行
    Animation.AnimationListener animationListener;

    @Override
    protected native void onCreate(Bundle savedInstanceState) ;

    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev) ;


}

package com.cyvalix.yiqizhuan.ui.setting;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.widget.CommonDialog;

@SuppressWarnings("all")
public class PersonLayout extends LinearLayout implements View.OnClickListener{

    static {
        fixHelper.fixfunc(new int[]{3035, 3036, 3037, 3038, 3039, 3040, 3041, 3042, 3043});
    }
    private CommonDialog refuseConnectDialog;
    private View view;

    private FragmentActivity context;

    /**
     * Private, so subclasses cannot change what runs during construction.
     */
    private native void initView(Context context);

    /**
     * All three constructors end in the three-argument one, so initView runs once per instance,
     * after the LinearLayout is set up.
     */
    public PersonLayout(Context context) {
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
    public native void onClick(View v);

    public native void setContext(FragmentActivity context) ;

    private native void checkUpdate();

    private native void showSnackBar(View view, double version);

    public native void shareText();
}

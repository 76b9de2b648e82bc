/*
 * Click listener for the last guide page's button: it forwards the click to the hosting activity,
 * which must implement View.OnClickListener or the cast throws.
 */
package com.cyvalix.yiqizhuan.ui.main.login;

import android.view.View;

import com.ali.fixHelper;

class GuideFragment$1 implements View.OnClickListener{

    GuideFragment fragment;
    static {
        fixHelper.fixfunc(new int[]{8324,8325});
    }
    GuideFragment$1(GuideFragment fragment){
        super();
        this.fragment=fragment;
    }
    public void onClick(android.view.View view) {
        ((View.OnClickListener) fragment.getActivity()).onClick(view);
    }
}

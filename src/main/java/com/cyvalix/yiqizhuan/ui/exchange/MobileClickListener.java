/*
 * Opens ActivityExchangeHistory from the phone-credit page's balance bar, using the fragment both
 * as the context source and to start the activity.
 */
package com.cyvalix.yiqizhuan.ui.exchange;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

class MobileClickListener implements View.OnClickListener {
    FragmentMobleExchange fragment;

    static {
        fixHelper.fixfunc(new int[]{9275, 9276});
    }

    MobileClickListener(FragmentMobleExchange fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), ActivityExchangeHistory.class));
    }
}

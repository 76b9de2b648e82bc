/*
 * Passes clicks on the three radio buttons straight to ExchangeFragment.onClick, which picks the
 * page from the clicked view.
 */
package com.cyvalix.yiqizhuan.ui.exchange;

import android.view.View;

import com.ali.fixHelper;

class ExchangeFragmentClickListener implements View.OnClickListener {
    ExchangeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2519, 2520});
    }

    ExchangeFragmentClickListener(ExchangeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onClick(view);
    }
}

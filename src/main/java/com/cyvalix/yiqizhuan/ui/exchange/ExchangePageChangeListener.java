/*
 * Keeps the radio buttons in step with swipes by passing each newly selected page index to
 * ExchangeFragment.checkRadioButton; scroll progress and state changes are ignored.
 */
package com.cyvalix.yiqizhuan.ui.exchange;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class ExchangePageChangeListener implements ViewPager.OnPageChangeListener {
    ExchangeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2498, 2499, 2500, 2501});
    }

    ExchangePageChangeListener(ExchangeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.checkRadioButton(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Adapts a fixed list of views to a ViewPager: each position's view is added to the container when
 * the page is instantiated and removed when it is destroyed.
 */
package com.dalrozo.vj.mvp.module.impl;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Presents the feedback pages in the ViewPager, one page per position.
 */
public class NeedBackPresenter extends PagerAdapter {

    private final List<? extends View> pages;

    public NeedBackPresenter(List<? extends View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Comparing identity works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removal is needed because the same instance is added again when the page comes back.
        container.removeView((View) object);
    }
}

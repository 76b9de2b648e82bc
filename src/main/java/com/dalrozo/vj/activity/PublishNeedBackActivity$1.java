package com.dalrozo.vj.activity;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

/**
 * Page change listener for one PublishNeedBackActivity. ViewPager calls its three native callbacks
 * on scrolling and selection.
 */
class PublishNeedBackActivity$1 implements ViewPager.OnPageChangeListener
{
  PublishNeedBackActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{4547, 4548, 4549, 4550});
  }

  /**
   * Stores the given activity as is, even when it is null.
   */
  PublishNeedBackActivity$1(PublishNeedBackActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onPageScrollStateChanged(int state);

  @Override
  public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

  @Override
  public native void onPageSelected(int position);
}

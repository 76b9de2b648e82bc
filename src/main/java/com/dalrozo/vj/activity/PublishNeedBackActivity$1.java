package com.dalrozo.vj.activity;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

/**
 * Page change listener for one PublishNeedBackActivity: a selected page (by swipe or tab click)
 * highlights its tab.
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
  public void onPageScrollStateChanged(int state)
  {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  @Override
  public void onPageSelected(int position)
  {
    PublishNeedBackActivity.access$3600(activity, position == 0
        ? PublishNeedBackActivity.access$3300(activity) : PublishNeedBackActivity.access$3400(activity));
  }
}

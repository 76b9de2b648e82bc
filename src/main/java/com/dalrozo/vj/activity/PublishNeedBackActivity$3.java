/*
 * A tap on the second tab moves the PublishNeedBackActivity's pager to page 1; the page change
 * listener then highlights that tab, though nothing fires if page 1 is already shown.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for one PublishNeedBackActivity.
 */
class PublishNeedBackActivity$3 implements View.OnClickListener
{
  PublishNeedBackActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{4608, 4609});
  }

  PublishNeedBackActivity$3(PublishNeedBackActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    PublishNeedBackActivity.access$3200(activity).setCurrentItem(1);
  }
}

/*
 * A tap on the title text finishes the PublishNeedBackActivity this listener holds, closing the
 * tab screen.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for one PublishNeedBackActivity.
 */
class PublishNeedBackActivity$4 implements View.OnClickListener
{
  PublishNeedBackActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{4620, 4621});
  }

  PublishNeedBackActivity$4(PublishNeedBackActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.finish();
  }
}

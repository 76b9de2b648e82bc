/*
 * A tap on the title text closes the MyincomeActivity this listener holds.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one MyincomeActivity.
 */
class MyincomeActivity$4 implements View.OnClickListener
{
  /**
   * Set once by the constructor; onClick relies on it being non-null.
   */
  MyincomeActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{7238, 7239});
  }

  MyincomeActivity$4(MyincomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.finish();
  }
}

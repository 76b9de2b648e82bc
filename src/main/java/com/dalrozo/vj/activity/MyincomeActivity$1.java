package com.dalrozo.vj.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one MyincomeActivity; its onClick body is native.
 */
class MyincomeActivity$1 implements View.OnClickListener
{
  MyincomeActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{7359, 7360});
  }

  /**
   * Stores the given activity as is, even when it is null.
   */
  MyincomeActivity$1(MyincomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onClick(View view);
}

package com.dalrozo.vj.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one MyincomeActivity; its onClick body is native.
 */
class MyincomeActivity$4 implements View.OnClickListener
{
  MyincomeActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{7238, 7239});
  }

  /**
   * Stores the given activity as is, even when it is null.
   */
  MyincomeActivity$4(MyincomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public native void onClick(View view);
}

/*
 * A tap on the hint text retries the income load: it clears the loaded flag, then asks the
 * activity to reload.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one MyincomeActivity.
 */
class MyincomeActivity$3 implements View.OnClickListener
{
  MyincomeActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{7189, 7190});
  }

  MyincomeActivity$3(MyincomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // Must come before onReload, because loadIncome returns at once while loaded is still true.
    MyincomeActivity.access$3200(activity, false);
    activity.onReload();
  }
}

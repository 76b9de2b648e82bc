/*
 * A tap on the withdraw text starts MainActivity from a MyincomeActivity without finishing the
 * income screen or passing any extras.
 */
package com.dalrozo.vj.activity;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.ui.main.MainActivity;

/**
 * Click listener tied to one MyincomeActivity.
 */
class MyincomeActivity$2 implements View.OnClickListener
{
  MyincomeActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{7398, 7399});
  }

  MyincomeActivity$2(MyincomeActivity activity)
  {
    this.activity = activity;
  }

  /**
   * The view argument is ignored; the stored activity is the launch context.
   */
  @Override
  public void onClick(View view)
  {
    // 提现在主界面的兑换页
    activity.startActivity(new Intent(activity, MainActivity.class));
  }
}

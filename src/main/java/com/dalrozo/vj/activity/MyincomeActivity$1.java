/*
 * Each tap on the rule text flips the bottom layout of a MyincomeActivity between shown and
 * hidden, reaching that private layout through access$3000.
 */
package com.dalrozo.vj.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

/**
 * Click listener tied to one MyincomeActivity.
 */
class MyincomeActivity$1 implements View.OnClickListener
{
  MyincomeActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{7359, 7360});
  }

  MyincomeActivity$1(MyincomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    RelativeLayout rule = MyincomeActivity.access$3000(activity);
    // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE, so taps alternate between
    // shown and gone.
    rule.setVisibility(rule.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }
}

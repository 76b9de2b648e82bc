package com.dalrozo.vj.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalrozo.vj.mvp.module.impl.NeedBackPresenter;

import java.util.ArrayList;

/**
 * Screen with two tab labels over a ViewPager of NeedBackPage pages. Its tab and page logic is
 * native.
 */
public class PublishNeedBackActivity extends BaseActivity
{
   private RelativeLayout titleBar;
   private TextView titleText;
   private TextView tabOne;
   private TextView tabTwo;
   private ViewPager viewPager;
   private ArrayList<NeedBackPage> pages;
   private NeedBackPage firstPage;
   private NeedBackPage secondPage;
   private NeedBackPresenter presenter;

   // Binds the natively implemented method bodies of this class by their ids.
   static
   {
      // Runs once at class load, so the native methods are bound before any instance uses them.
      fixHelper.fixfunc(new int[]{2474, 2475, 2476, 2477, 2478, 2479, 2480, 2481});
   }

   /**
    * Static accessors give the listener classes the private title, pager and tab views. They also
    * let them call the private refreshTabs and selectTab.
    */
   static TextView access$3000(PublishNeedBackActivity activity)
   {
      return activity.titleText;
   }

   static ViewPager access$3200(PublishNeedBackActivity activity)
   {
      return activity.viewPager;
   }

   static TextView access$3300(PublishNeedBackActivity activity)
   {
      return activity.tabOne;
   }

   static TextView access$3400(PublishNeedBackActivity activity)
   {
      return activity.tabTwo;
   }

   static void access$3500(PublishNeedBackActivity activity)
   {
      activity.refreshTabs();
   }

   static void access$3600(PublishNeedBackActivity activity, TextView view)
   {
      activity.selectTab(view);
   }

   /**
    * No field is set here, so the views, pages and presenter all start out null.
    */
   public PublishNeedBackActivity()
   {
   }

   @Override
   public native int getLayoutId();

   @Override
   public native void setupViews();

   @Override
   public native void setupData();

   private native void selectTab(TextView tab);

   private native void refreshTabs();

   @Override
   public native View onCreateView(View parent, String name, Context context, AttributeSet attrs);

   @Override
   public native View onCreateView(String name, Context context, AttributeSet attrs);
}

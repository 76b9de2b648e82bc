/*
 * Shows two pages in a ViewPager under two tab labels and keeps the highlighted tab in step with
 * the page shown. Tab taps set the pager's current item, and the page change listener maps page 0
 * to tabOne and any other page to tabTwo, then calls selectTab. setupViews must run before
 * setupData, because setupData sets the adapter on the pager and selects a tab that setupViews
 * bound.
 */
package com.dalrozo.vj.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.dalrozo.vj.mvp.module.impl.NeedBackPresenter;

import java.util.ArrayList;

/**
 * Screen with two tab labels over a ViewPager of NeedBackPage pages.
 */
public class PublishNeedBackActivity extends BaseActivity
{
   private RelativeLayout titleBar;
   private TextView titleText;
   private TextView tabOne;
   private TextView tabTwo;
   private ViewPager viewPager;
   /**
    * Pager order: firstPage at index 0, secondPage at index 1; the page change listener and the
    * tab clicks depend on this order.
    */
   private ArrayList<NeedBackPage> pages;
   private NeedBackPage firstPage;
   private NeedBackPage secondPage;
   /**
    * Serves as the pager adapter, built from pages.
    */
   private NeedBackPresenter presenter;

   static
   {
      fixHelper.fixfunc(new int[]{2474, 2475, 2476, 2477, 2478, 2479, 2480, 2481});
   }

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

   /**
    * Lets the page change listener reach the private selectTab.
    */
   static void access$3600(PublishNeedBackActivity activity, TextView view)
   {
      activity.selectTab(view);
   }

   public PublishNeedBackActivity()
   {
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_publish_needback;
   }

   @Override
   public void setupViews() {
      titleBar = findViewById(R.id.titleBar);
      titleText = findViewById(R.id.titleText);
      tabOne = findViewById(R.id.tabOne);
      tabTwo = findViewById(R.id.tabTwo);
      viewPager = findViewById(R.id.viewPager);
      // The listener is attached before setupData sets the adapter.
      viewPager.addOnPageChangeListener(new PublishNeedBackActivity$1(this));
      tabOne.setOnClickListener(new PublishNeedBackActivity$2(this));
      tabTwo.setOnClickListener(new PublishNeedBackActivity$3(this));
      titleText.setOnClickListener(new PublishNeedBackActivity$4(this));
   }

   @Override
   public void setupData() {
      firstPage = new NeedBackPage(this, getString(R.string.needback_page_one));
      secondPage = new NeedBackPage(this, getString(R.string.needback_page_two));
      pages = new ArrayList<NeedBackPage>();
      pages.add(firstPage);
      pages.add(secondPage);
      presenter = new NeedBackPresenter(pages);
      viewPager.setAdapter(presenter);
      // The starting page 0 is highlighted here directly rather than through the page change
      // listener.
      selectTab(tabOne);
   }

   /**
    * Highlights the tab of the page shown.
    */
   private void selectTab(TextView tab) {
      // Clearing both tabs first leaves at most one tab selected.
      refreshTabs();
      tab.setSelected(true);
   }

   /**
    * Unselects both tabs; selectTab calls this before marking one.
    */
   private void refreshTabs() {
      tabOne.setSelected(false);
      tabTwo.setSelected(false);
   }

   /**
    * Only passes the call to the superclass.
    */
   @Override
   public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
      return super.onCreateView(parent, name, context, attrs);
   }

   @Override
   public View onCreateView(String name, Context context, AttributeSet attrs) {
      return super.onCreateView(name, context, attrs);
   }
}

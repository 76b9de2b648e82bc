package com.dalrozo.vj.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalrozo.vj.bean.IncomeItem;
import com.dalrozo.vj.bean.IncomeSummary;
import com.dalrozo.vj.mvp.module.impl.IncomeModel;
import com.dalrozo.vj.mvp.module.contract.IncomeContract;
import com.dalrozo.vj.view.ListViewForScrollView;

import java.util.ArrayList;

/**
 * Income screen and view side of IncomeContract. Nearly every method body here is native, so Java
 * shows only the signatures.
 */
public class MyincomeActivity extends BaseActivity implements IncomeContract.IncomeView
{
   private ArrayList<IncomeItem> items;
   IncomeModel model;
   private RelativeLayout headerLayout;
   private TextView titleText;
   private RelativeLayout topLayout;
   private TextView totalText;
   private TextView ruleText;
   private TextView balanceText;
   private TextView withdrawText;
   private RelativeLayout bottomLayout;
   private TextView tipText;
   private TextView countText;
   private ScrollView scrollView;
   private LinearLayout contentLayout;
   private ListViewForScrollView incomeList;
   private TextView emptyText;
   private TextView todayText;
   private TextView monthText;
   private TextView hintText;
   private IncomeContract.IncomePresenter presenter;
   IncomeSummary summary;
   private String currency;
   /**
    * Starts false. The listener classes read and write it through access$3300 and access$3200
    * rather than directly.
    */
   private boolean loaded = false;

   // Binds the natively implemented method bodies of this class by their ids.
   static
   {
      // Runs once at class load, before any instance exists, so every native method below is bound
      // before first use.
      fixHelper.fixfunc(new int[]{6229, 6230, 6231, 6232, 6233, 6234, 6235, 6236, 6237, 6238, 6239, 6240, 6241, 6242,
            6243, 6244, 6245, 6246, 6247, 6248});
   }

   /**
    * Static accessors let the separate listener classes reach private members that Java would
    * otherwise hide from them.
    */
   static RelativeLayout access$3000(MyincomeActivity activity)
   {
      return activity.bottomLayout;
   }

   static void access$3200(MyincomeActivity activity, boolean loaded)
   {
      activity.loaded = loaded;
   }

   static boolean access$3300(MyincomeActivity activity)
   {
      return activity.loaded;
   }

   /**
    * No field is set here, so every view field starts out null.
    */
   public MyincomeActivity()
   {
   }

   private native void initViews();

   private native void initData();

   private native void initListeners();

   public native void refresh();

   private native void updateBalance();

   private native void loadIncome();

   public native void showSummary(IncomeSummary incomeSummary);

   @Override
   public native void onSuccess(Object result);

   @Override
   public native void onFailure(Object error);

   public native void setPresenter(IncomeContract.IncomePresenter incomePresenter);

   @Override
   public native int getLayoutId();

   public native String formatAmount(String amount);

   @Override
   public native void setupViews();

   @Override
   public native void setupData();

   @Override
   public native void onReload();

   @Override
   protected native void onResume();

   @Override
   public native void onConfigurationChanged(Configuration newConfig);

   @Override
   public native View onCreateView(View parent, String name, Context context, AttributeSet attrs);

   @Override
   public native View onCreateView(String name, Context context, AttributeSet attrs);
}

/*
 * Shows the saved user's income summary and income rows, and reloads them on request. loadIncome
 * asks the presenter, which is the IncomeModel built with this activity, and the answer comes back
 * through onSuccess, which fills the labels and rebuilds the list, or through onFailure, which
 * shows the hint text. The loaded flag gates every request from setupData, onResume and onReload,
 * and only a failure or a hint tap clears it, so after a success a resume does not fetch again.
 * setupViews must run before setupData, since loading and showing data touch the views bound
 * there.
 */
package com.dalrozo.vj.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.dalrozo.vj.bean.IncomeItem;
import com.dalrozo.vj.bean.IncomeSummary;
import com.dalrozo.vj.mvp.module.impl.IncomeModel;
import com.dalrozo.vj.mvp.module.contract.IncomeContract;
import com.dalrozo.vj.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Income screen and view side of IncomeContract: the summary and the income rows of the saved user.
 */
public class MyincomeActivity extends BaseActivity implements IncomeContract.IncomeView
{
   /**
    * Holds a copy of summary.items; showSummary refills this same list rather than replacing the
    * reference, and refresh builds rows from it.
    */
   private ArrayList<IncomeItem> items;
   /**
    * Built in initData with this activity as its view, and also installed as the presenter.
    */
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
   /**
    * Last summary passed to showSummary; null until the first success, and updateBalance reads it.
    */
   IncomeSummary summary;
   /**
    * Prefix taken from a string resource in initData and put before every formatted amount.
    */
   private String currency;
   /**
    * Starts false. MyincomeActivity$3 clears it through access$3200.
    */
   private boolean loaded = false;

   static
   {
      fixHelper.fixfunc(new int[]{6229, 6230, 6231, 6232, 6233, 6234, 6235, 6236, 6237, 6238, 6239, 6240, 6241, 6242,
            6243, 6244, 6245, 6246, 6247, 6248});
   }

   /**
    * Lets MyincomeActivity$1 reach the private bottom layout it toggles.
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

   public MyincomeActivity()
   {
   }

   /**
    * Binds every view field by id; the listeners, refresh and the load path all use these fields
    * afterwards.
    */
   private void initViews() {
      headerLayout = findViewById(R.id.headerLayout);
      titleText = findViewById(R.id.titleText);
      topLayout = findViewById(R.id.topLayout);
      totalText = findViewById(R.id.totalText);
      ruleText = findViewById(R.id.ruleText);
      balanceText = findViewById(R.id.balanceText);
      withdrawText = findViewById(R.id.withdrawText);
      bottomLayout = findViewById(R.id.bottomLayout);
      tipText = findViewById(R.id.tipText);
      countText = findViewById(R.id.countText);
      scrollView = findViewById(R.id.scrollView);
      contentLayout = findViewById(R.id.contentLayout);
      incomeList = findViewById(R.id.incomeList);
      emptyText = findViewById(R.id.emptyText);
      todayText = findViewById(R.id.todayText);
      monthText = findViewById(R.id.monthText);
      hintText = findViewById(R.id.hintText);
   }

   /**
    * items, currency and the presenter must exist before loadIncome runs, which setupData calls
    * right after this.
    */
   private void initData() {
      items = new ArrayList<IncomeItem>();
      currency = getString(R.string.myincome_currency);
      model = new IncomeModel(this);
      setPresenter(model);
   }

   /**
    * Runs after initViews, since it attaches listeners to the bound views.
    */
   private void initListeners() {
      ruleText.setOnClickListener(new MyincomeActivity$1(this));
      withdrawText.setOnClickListener(new MyincomeActivity$2(this));
      hintText.setOnClickListener(new MyincomeActivity$3(this));
      titleText.setOnClickListener(new MyincomeActivity$4(this));
   }

   /**
    * Shows the income rows, or the empty text when there are none.
    */
   public void refresh() {
      // Each IncomeItem becomes one map whose keys match the from array given to the SimpleAdapter
      // below.
      List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
      for (IncomeItem item : items) {
         Map<String, String> row = new HashMap<String, String>();
         row.put("title", item.title);
         row.put("time", item.time);
         // If the currency string were "$", an amount of "12.5" would show as "+$12.50".
         row.put("amount", "+" + formatAmount(item.amount));
         rows.add(row);
      }
      // A new adapter is built on every call, so the list always mirrors the current items.
      incomeList.setAdapter(new SimpleAdapter(this, rows, R.layout.item_myincome,
            new String[]{"title", "time", "amount"}, new int[]{R.id.income_title, R.id.income_time, R.id.income_amount}));
      // The empty text shows only when items has no entries.
      emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
      // Returns the scroll view to the top after the rows are rebuilt.
      scrollView.smoothScrollTo(0, 0);
   }

   private void updateBalance() {
      // Throws NullPointerException if called before showSummary has stored a summary.
      balanceText.setText(getString(R.string.myincome_balance, formatAmount(summary.balance)));
   }

   /**
    * Asks the presenter once; a failure clears loaded so a reload can ask again.
    */
   private void loadIncome() {
      if (loaded) {
         return;
      }
      // Set before the request, so a resume or reload while it is pending does not start a second
      // one.
      loaded = true;
      // Hides the failure hint from an earlier attempt.
      hintText.setVisibility(View.GONE);
      presenter.loadIncome();
   }

   /**
    * Every amount goes through formatAmount, so a non-numeric amount throws NumberFormatException;
    * count is passed to its string unformatted.
    */
   public void showSummary(IncomeSummary incomeSummary) {
      summary = incomeSummary;
      totalText.setText(getString(R.string.myincome_total, formatAmount(summary.total)));
      todayText.setText(getString(R.string.myincome_today, formatAmount(summary.today)));
      monthText.setText(getString(R.string.myincome_month, formatAmount(summary.month)));
      countText.setText(getString(R.string.myincome_count, summary.count));
      updateBalance();
      items.clear();
      items.addAll(summary.items);
      refresh();
   }

   @Override
   public void onSuccess(Object result) {
      showSummary((IncomeSummary) result);
   }

   @Override
   public void onFailure(Object error) {
      // Clearing the flag lets the next onResume, onReload or hint tap ask the presenter again.
      loaded = false;
      // The error object becomes the format argument of the failure string.
      hintText.setText(getString(R.string.myincome_failed, error));
      hintText.setVisibility(View.VISIBLE);
   }

   public void setPresenter(IncomeContract.IncomePresenter incomePresenter) {
      presenter = incomePresenter;
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_myincome;
   }

   /**
    * Parses to double and keeps two decimals: "3" gives currency plus "3.00", "0.5" gives "0.50";
    * a null or non-numeric string throws.
    */
   public String formatAmount(String amount) {
      return currency + String.format(Locale.CHINA, "%.2f", Double.parseDouble(amount));
   }

   @Override
   public void setupViews() {
      initViews();
      initListeners();
   }

   /**
    * Starts the first load; a later onResume finds loaded set and returns without asking again.
    */
   @Override
   public void setupData() {
      initData();
      loadIncome();
   }

   @Override
   public void onReload() {
      loadIncome();
   }

   @Override
   protected void onResume() {
      super.onResume();
      loadIncome();
   }

   /**
    * Adds nothing beyond the superclass handling.
    */
   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
   }

   @Override
   public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
      return super.onCreateView(parent, name, context, attrs);
   }

   @Override
   public View onCreateView(String name, Context context, AttributeSet attrs) {
      return super.onCreateView(name, context, attrs);
   }
}

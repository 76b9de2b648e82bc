/*
 * Exercises the cash exchange flow. The exchange tab's pager and radio buttons are kept in step,
 * and the confirmation dialog checks the account entries and balance. The backend debits the
 * balance, and the history screen pages the results. The user helper logs a user in with a chosen
 * income and loads its user info into GlobalApplication before any page is built. cashPage hosts
 * ExchangeFragment in any FragmentActivity and picks its cash page from the child fragments.
 * openDialog taps the first offer to show the dialog tagged "exchange".
 */
package com.cyvalix.yiqizhuan.ui.exchange;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.TestSupport;
import com.cyvalix.yiqizhuan.baselibs.widget.ExchangeDialog;
import com.cyvalix.yiqizhuan.netcenter.PersonalManger;
import com.cyvalix.yiqizhuan.ui.main.MainActivity;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeHistoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {

    /** A logged-in user with the given income; its info loaded as MainActivity does. */
    private BackendServer.User user(String openid, double income) throws Exception {
        BackendServer.User user = TestSupport.loggedIn(openid);
        user.addIncome("试玩应用", 1, income);
        // The callback stores the info on the application object, and waiting until it is non-null
        // ensures fragments built afterwards can find it.
        PersonalManger.getInstance().getUserInfo(new HashMap(), info -> GlobalApplication.getInstance().setUserInfo(info));
        TestSupport.waitFor(() -> GlobalApplication.getInstance().getUserInfo() != null);
        return user;
    }

    /** The exchange tab in a plain activity; its cash page. */
    private FragmentCashExchange cashPage(FragmentActivity activity) {
        ExchangeFragment fragment = ExchangeFragment.newInstance();
        // commitNow attaches the fragment at once. Idling the looper then lets its pager create
        // the child pages before they are searched.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (page instanceof FragmentCashExchange) {
                return (FragmentCashExchange) page;
            }
        }
        // Fails the test when no cash page was created.
        throw new AssertionError();
    }

    private ExchangeDialog openDialog(FragmentCashExchange page) {
        ListView list = page.getView().findViewById(R.id.exchangeListView);
        // Position 0 is the first exchange offer, which the dialog text check below expects to be
        // the 10-unit withdrawal.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by the tag it was shown with, after the looper has run the show
        // transaction.
        return (ExchangeDialog) page.getChildFragmentManager().findFragmentByTag("exchange");
    }

    private void confirm(ExchangeDialog dialog, String account, String again) {
        ((EditText) dialog.getDialog().findViewById(R.id.accountEdt)).setText(account);
        ((EditText) dialog.getDialog().findViewById(R.id.accountEdt1)).setText(again);
        // deleteTv acts as the dialog's confirm button; cancleTv closes the dialog.
        dialog.getDialog().findViewById(R.id.deleteTv).performClick();
    }

    private static String name(ListView list, int position) {
        // The cast assumes the history adapter holds ExchangeListBean items and fails otherwise.
        return ((ExchangeHistoryModel.ExchangeListBean) list.getAdapter().getItem(position)).exchange_name;
    }

    @Test
    public void exchangeLowersBalanceAndShowsInHistory() throws Exception {
        BackendServer.User user = user("exchange-ok", 50);
        // The fragment is added on top of MainActivity, and the pager and radio buttons are then
        // found through that activity's window.
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentCashExchange cash = cashPage(activity);
        ViewPager pager = activity.findViewById(R.id.exchangeViewPager);
        // Clicking the second radio button moves the pager to page 1, and setting page 2 checks
        // the third button, so the link works both ways. Returning to page 0 brings back the cash
        // page.
        activity.findViewById(R.id.mobileRadioBtn).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertTrue(((RadioButton) activity.findViewById(R.id.qqRadioBtn)).isChecked());
        pager.setCurrentItem(0);
        // An income of 50 is shown formatted to two decimals in the balance line.
        assertEquals("当前余额：50.00元", ((TextView) cash.getView().findViewById(R.id.snackBarTv)).getText().toString());

        ExchangeDialog dialog = openDialog(cash);
        assertEquals("兑换支付宝提现10元，将扣除余额10元", ((TextView) dialog.getDialog().findViewById(R.id.contentTv)).getText().toString());
        confirm(dialog, "13800000000", "13800000000");
        // The dialog removes itself once the backend accepts the request. Then 50 minus the 10
        // charged must leave 40 on the backend.
        TestSupport.waitFor(() -> !dialog.isAdded());
        assertEquals("兑换申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(40.0, user.remainMoney(), 0.001);
        // The balance line refreshes asynchronously, so it is polled until it reads 40.00.
        TestSupport.waitFor(() -> "当前余额：40.00元".equals(((TextView) cash.getView().findViewById(R.id.snackBarTv)).getText().toString()));

        // The action on the balance bar starts the history screen, which is built from the started
        // intent.
        cash.getView().findViewById(R.id.snackBarAction).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        ActivityExchangeHistory history = Robolectric.buildActivity(ActivityExchangeHistory.class, next).setup().get();
        ListView list = history.findViewById(R.id.historListview);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        List<String> texts = new ArrayList<>();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.texts(list, texts);
        // Row texts 0, 2 and 3 hold the name, the amount as a negative value and the status; text
        // 1 is not checked.
        assertEquals(Arrays.asList("支付宝提现10元", "-10.00元", "兑换中"), Arrays.asList(texts.get(0), texts.get(2), texts.get(3)));
    }

    @Test
    public void dialogRefusesEmptyMismatchedAndTooLowBalanceAndCancelCloses() throws Exception {
        // A balance of 5 is below the 10 the first offer costs, so the third confirm must get the
        // low-balance toast.
        BackendServer.User user = user("exchange-low", 5);
        ExchangeDialog dialog = openDialog(cashPage(Robolectric.buildActivity(FragmentActivity.class).setup().get()));
        // Confirms are rejected in order: empty account, then two entries that differ, then
        // matching entries with too little money. The dialog stays each time and no exchange is
        // recorded.
        confirm(dialog, "", "");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        confirm(dialog, "12345", "12346");
        assertEquals("两次输入的账号不一致", ShadowToast.getTextOfLatestToast());
        confirm(dialog, "12345", "12345");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        assertTrue(user.exchanges.isEmpty());
        dialog.getDialog().findViewById(R.id.cancleTv).performClick();
        // Cancel dismisses the dialog through a fragment transaction, so the looper is idled
        // before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void historyPagesNewestFirstAndShowsEmpty() throws Exception {
        // With a zero income and no exchanges, the first history screen must show its empty view.
        BackendServer.User user = user("exchange-pages", 0);
        ActivityExchangeHistory empty = Robolectric.buildActivity(ActivityExchangeHistory.class).setup().get();
        TestSupport.waitFor(() -> empty.findViewById(R.id.emptyTV).getVisibility() == View.VISIBLE);
        // Twelve exchanges named 1 to 12 are added in ascending order, with status cycling 1, 2, 0
        // through i % 3.
        for (int i = 1; i <= 12; i++) {
            BackendServer.Exchange exchange = new BackendServer.Exchange();
            exchange.exchange_name = "兑换" + i;
            exchange.exchange_num = 1;
            exchange.exchange_status = i % 3;
            user.exchanges.add(exchange);
        }
        ActivityExchangeHistory history = Robolectric.buildActivity(ActivityExchangeHistory.class).setup().get();
        ListView list = history.findViewById(R.id.historListview);
        // The first page holds 10 items and starts with exchange 12, so the list is newest first.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 10);
        assertEquals("兑换12", name(list, 0));
        // Calling the load-more listener directly requests the next page. The two remaining items
        // bring the count to 12, with exchange 1 last.
        new ExchangeHistoryLoadMoreListener(history).onLoadMore();
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 12);
        assertEquals("兑换1", name(list, 11));
        assertEquals(View.GONE, history.findViewById(R.id.emptyTV).getVisibility());
    }
}

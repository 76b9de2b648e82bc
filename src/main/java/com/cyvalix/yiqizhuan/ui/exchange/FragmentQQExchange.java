/*
 * QQ page of the exchange pager, built on a plain support Fragment. It lists one option per
 * configured amount and shows the remaining balance in a bar whose action opens the exchange
 * history. Tapping an option opens an exchange dialog, through QQItemClickListener. The option
 * list is built in onCreate and bound in onViewCreated. onResume rewrites the balance each time
 * the page returns, and ExchangeFragment also calls it when new user info arrives.
 */
package com.cyvalix.yiqizhuan.ui.exchange;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvalix.yiqizhuan.GlobalApplication;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.ui.main.model.UserInfoModel;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.widget.ExchangeDialog;
import com.cyvalix.yiqizhuan.ui.exchange.adapter.ExchangeAdapter;
import com.cyvalix.yiqizhuan.ui.exchange.model.ExchangeModel;

import java.util.List;

public class FragmentQQExchange extends Fragment {

    private ExchangeAdapter adapter;
    private ListView exchangeListView;
    private List<ExchangeModel> exchangeModelList;

    private Bundle bundle;
    private ExchangeDialog exchangeDialog;

    static {
        fixHelper.fixfunc(new int[]{12426, 12427, 12428, 12429, 12430, 12431, 12432});
    }

    public static FragmentQQExchange newInstance() {
        Bundle args = new Bundle();
        FragmentQQExchange fragment = new FragmentQQExchange();
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentQQExchange() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, so re-created views reuse the same list.
        exchangeModelList = ExchangeFragment.options(getActivity(), R.drawable.exchange_qq, R.string.exchange_qq_name);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exchange_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        exchangeListView = view.findViewById(R.id.exchangeListView);
        // The adapter and the click handler share exchangeModelList, so a list position equals the
        // option's index.
        adapter = new ExchangeAdapter(getActivity(), exchangeModelList);
        exchangeListView.setAdapter(adapter);
        setOnItemClick();
    }

    private void setOnItemClick() {
        exchangeListView.setOnItemClickListener(new QQItemClickListener(this));
    }

    /**
     * Formats the balance into exchange_remain and binds the history action again on each call.
     */
    private void showSnackBar(View view, double balance) {
        ((TextView) view.findViewById(R.id.snackBarTv)).setText(getString(R.string.exchange_remain, balance));
        view.findViewById(R.id.snackBarAction).setOnClickListener(new QQClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfoModel userInfo = GlobalApplication.getInstance().getUserInfo();
        // With no user info loaded yet, the bar shows 0.
        showSnackBar(getView(), userInfo == null ? 0 : userInfo.remain_money);
    }

    /**
     * Opens the exchange dialog for the option at position.
     */
    void showExchangeDialog(int position) {
        // Page code 3 marks a QQ exchange; position must be a valid index into exchangeModelList.
        bundle = ExchangeFragment.dialogArgs(getActivity(), exchangeModelList.get(position), 3, position);
        exchangeDialog = new ExchangeDialog();
        exchangeDialog.setArguments(bundle);
        // Each tap creates a new dialog, tagged "exchange" in the child manager, and overwrites
        // the stored bundle and dialog fields.
        exchangeDialog.show(getChildFragmentManager(), "exchange");
    }

}

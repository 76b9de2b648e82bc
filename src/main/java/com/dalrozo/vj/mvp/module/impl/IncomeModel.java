/*
 * Holds the view given at construction and, for each loadIncome call, sends one POST whose
 * callback picks between the view's two methods.
 */
package com.dalrozo.vj.mvp.module.impl;

import com.cyvalix.yiqizhuan.netcenter.NetClient;
import com.cyvalix.yiqizhuan.netcenter.NetRequestManager;
import com.dalrozo.vj.bean.IncomeSummary;
import com.dalrozo.vj.mvp.module.contract.IncomeContract;

import java.util.HashMap;

/**
 * Loads the saved user's income summary from the backend ("income/summary") for an IncomeView and
 * hands it to onSuccess, or the error message to onFailure.
 */
public class IncomeModel implements IncomeContract.IncomePresenter {

    private final IncomeContract.IncomeView view;

    public IncomeModel(IncomeContract.IncomeView view) {
        this.view = view;
    }

    @Override
    public void loadIncome() {
        // The base URL is fetched again on each call, and no parameters are sent.
        NetRequestManager.getInstance().post(NetClient.getBaseUrl() + "income/summary", new HashMap<String, String>(),
                new NetRequestManager.NetCallback<IncomeSummary>() {
                    @Override
                    public void onResponse(IncomeSummary response) {
                        // 1000 is the success status, as in BaseNetworkBean's example; any other
                        // status passes the backend's message to onFailure.
                        if (response.status == 1000) {
                            view.onSuccess(response);
                        } else {
                            view.onFailure(response.message);
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // Transport failures reach the view through the same onFailure as refusals
                        // from the backend.
                        view.onFailure(errMsg);
                    }
                });
    }
}

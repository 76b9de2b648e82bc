package com.dalrozo.vj.mvp.module.impl;

import com.dalrozo.vj.mvp.module.contract.IncomeContract;

/**
 * Loads the income summary for an IncomeView and hands it to onSuccess, or the error to onFailure.
 */
public class IncomeModel implements IncomeContract.IncomePresenter {

    private final IncomeContract.IncomeView view;

    public IncomeModel(IncomeContract.IncomeView view) {
        this.view = view;
    }

    @Override
    public void loadIncome() {
        // Not connected to the backend yet: the request and its answer to view come with J17.
    }
}

/*
 * Declares the view callbacks for an income load and the presenter call that starts it.
 */
package com.dalrozo.vj.mvp.module.contract;

public interface IncomeContract {

    interface IncomeView {

        /**
         * result is the loaded IncomeSummary.
         */
        void onSuccess(Object result);

        void onFailure(Object error);
    }

    interface IncomePresenter {

        void loadIncome();
    }
}

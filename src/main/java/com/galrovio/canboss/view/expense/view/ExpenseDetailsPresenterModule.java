package com.galrovio.canboss.view.expense.view;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view given at construction and returns it as the contract view.
 */
@Module
public class ExpenseDetailsPresenterModule {
    ExpenseDetailsContract.View mView;

    public ExpenseDetailsPresenterModule(ExpenseDetailsContract.View view) {
        mView = view;
    }

    @Provides
    ExpenseDetailsContract.View provideExpenseDetailsContractView() {
        return mView;
    }

}

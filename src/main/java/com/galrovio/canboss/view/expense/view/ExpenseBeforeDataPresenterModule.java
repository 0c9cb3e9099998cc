/*
 * Holds the view given at construction and supplies that same instance wherever
 * ExpenseBeforeDataContract.View is needed.
 */
package com.galrovio.canboss.view.expense.view;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpenseBeforeDataPresenterModule {
    ExpenseBeforeDataContract.View mView;

    public ExpenseBeforeDataPresenterModule(ExpenseBeforeDataContract.View view) {
        mView = view;
    }

    @Provides
    ExpenseBeforeDataContract.View provideExpenseBeforeDataContractView() {
        return mView;
    }

}

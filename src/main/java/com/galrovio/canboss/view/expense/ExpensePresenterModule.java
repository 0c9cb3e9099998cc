/*
 * Hands the view given at construction to the graph, so the presenter reports to that exact
 * fragment.
 */
package com.galrovio.canboss.view.expense;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpensePresenterModule {
    ExpenseContract.ExpenseInnerView mExpenseInnerView;

    public ExpensePresenterModule(ExpenseContract.ExpenseInnerView expenseInnerView) {
        mExpenseInnerView = expenseInnerView;
    }

    @Provides
    ExpenseContract.ExpenseInnerView providerExpenseInnerView(){
        return mExpenseInnerView;
    }
}

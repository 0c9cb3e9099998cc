/*
 * Creates a new presenter on every get by pulling a service and a view from its two providers at
 * that moment. Each call therefore gets whatever those providers return then.
 */
package com.galrovio.canboss.view.expense;

import com.galrovio.canboss.model.api.ExpenseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpensePresenter_Factory implements Factory<ExpensePresenter> {
  private final Provider<ExpenseService> expenseServiceProvider;
  private final Provider<ExpenseContract.ExpenseInnerView> expenseInnerViewProvider;

  public ExpensePresenter_Factory(
      Provider<ExpenseService> expenseServiceProvider,
      Provider<ExpenseContract.ExpenseInnerView> expenseInnerViewProvider) {
    this.expenseServiceProvider = expenseServiceProvider;
    this.expenseInnerViewProvider = expenseInnerViewProvider;
  }

  @Override
  public ExpensePresenter get() {
    return new ExpensePresenter(
        expenseServiceProvider.get(), expenseInnerViewProvider.get());
  }

  /**
   * Static creator equivalent to the constructor; the providers are stored as given and not called
   * until get.
   */
  public static ExpensePresenter_Factory create(
      Provider<ExpenseService> expenseServiceProvider,
      Provider<ExpenseContract.ExpenseInnerView> expenseInnerViewProvider) {
    return new ExpensePresenter_Factory(expenseServiceProvider, expenseInnerViewProvider);
  }
}

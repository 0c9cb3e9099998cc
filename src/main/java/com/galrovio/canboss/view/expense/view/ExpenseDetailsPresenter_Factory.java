/*
 * Builds a new ExpenseDetailsPresenter on every get. It calls the constructor with the view, then
 * sets the service field. This order is why the presenter's expenseService is still null inside
 * its constructor.
 */
package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.model.api.ExpenseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpenseDetailsPresenter_Factory implements Factory<ExpenseDetailsPresenter> {
  private final Provider<ExpenseDetailsContract.View> viewProvider;

  private final Provider<ExpenseService> expenseServiceProvider;

  public ExpenseDetailsPresenter_Factory(
      Provider<ExpenseDetailsContract.View> viewProvider,
      Provider<ExpenseService> expenseServiceProvider) {
    this.viewProvider = viewProvider;
    this.expenseServiceProvider = expenseServiceProvider;
  }

  @Override
  public ExpenseDetailsPresenter get() {
    // Construction and field setting happen in two steps because expenseService is a field, not a
    // constructor parameter.
    ExpenseDetailsPresenter instance = new ExpenseDetailsPresenter(viewProvider.get());
    ExpenseDetailsPresenter_MembersInjector.injectExpenseService(
        instance, expenseServiceProvider.get());
    return instance;
  }

  public static ExpenseDetailsPresenter_Factory create(
      Provider<ExpenseDetailsContract.View> viewProvider,
      Provider<ExpenseService> expenseServiceProvider) {
    return new ExpenseDetailsPresenter_Factory(viewProvider, expenseServiceProvider);
  }

  /** Proxies {@link ExpenseDetailsPresenter#ExpenseDetailsPresenter(ExpenseDetailsContract.View)}. */
  public static ExpenseDetailsPresenter newExpenseDetailsPresenter(ExpenseDetailsContract.View view) {
    // Builds the presenter without setting expenseService, which stays null until
    // injectExpenseService is called.
    return new ExpenseDetailsPresenter(view);
  }
}

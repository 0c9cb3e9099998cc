/*
 * Creates ExpenseBeforeDataPresenter instances. get() builds a complete presenter from two
 * providers, constructing it with the view and then setting expenseService.
 * newExpenseBeforeDataPresenter only runs the constructor, so its result still needs
 * injectExpenseService before getExpenseIndexData is called.
 */
package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.model.api.ExpenseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpenseBeforeDataPresenter_Factory
    implements Factory<ExpenseBeforeDataPresenter> {
  private final Provider<ExpenseBeforeDataContract.View> viewProvider;

  private final Provider<ExpenseService> expenseServiceProvider;

  public ExpenseBeforeDataPresenter_Factory(
      Provider<ExpenseBeforeDataContract.View> viewProvider,
      Provider<ExpenseService> expenseServiceProvider) {
    this.viewProvider = viewProvider;
    this.expenseServiceProvider = expenseServiceProvider;
  }

  @Override
  public ExpenseBeforeDataPresenter get() {
    // Each get() call returns a new presenter, drawing fresh values from both providers.
    ExpenseBeforeDataPresenter instance = new ExpenseBeforeDataPresenter(viewProvider.get());
    ExpenseBeforeDataPresenter_MembersInjector.injectExpenseService(
        instance, expenseServiceProvider.get());
    return instance;
  }

  public static ExpenseBeforeDataPresenter_Factory create(
      Provider<ExpenseBeforeDataContract.View> viewProvider,
      Provider<ExpenseService> expenseServiceProvider) {
    return new ExpenseBeforeDataPresenter_Factory(viewProvider, expenseServiceProvider);
  }

  /** Proxies {@link ExpenseBeforeDataPresenter#ExpenseBeforeDataPresenter(ExpenseBeforeDataContract.View)}. */
  public static ExpenseBeforeDataPresenter newExpenseBeforeDataPresenter(ExpenseBeforeDataContract.View view) {
    // The component calls this and then its own injectExpenseBeforeDataPresenter to fill the
    // service field.
    return new ExpenseBeforeDataPresenter(view);
  }
}

/*
 * Sets the expenseService field of an existing ExpenseDetailsPresenter from a provider.
 */
package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.model.api.ExpenseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseDetailsPresenter_MembersInjector
    implements MembersInjector<ExpenseDetailsPresenter> {
  private final Provider<ExpenseService> expenseServiceProvider;

  public ExpenseDetailsPresenter_MembersInjector(Provider<ExpenseService> expenseServiceProvider) {
    this.expenseServiceProvider = expenseServiceProvider;
  }

  public static MembersInjector<ExpenseDetailsPresenter> create(
      Provider<ExpenseService> expenseServiceProvider) {
    return new ExpenseDetailsPresenter_MembersInjector(expenseServiceProvider);
  }

  @Override
  public void injectMembers(ExpenseDetailsPresenter instance) {
    // Asks the provider on each call, so the service set is whatever the provider returns at that
    // time.
    injectExpenseService(instance, expenseServiceProvider.get());
  }

  public static void injectExpenseService(
      ExpenseDetailsPresenter instance, ExpenseService expenseService) {
    // Writes the field directly, which is possible because expenseService is not private and this
    // class shares its package.
    instance.expenseService = expenseService;
  }
}

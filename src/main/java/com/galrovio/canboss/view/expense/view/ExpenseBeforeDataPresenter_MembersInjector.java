/*
 * Sets the expenseService field of ExpenseBeforeDataPresenter. It does so either from a provider
 * through injectMembers, or directly through the static injectExpenseService, which both the
 * component and the presenter factory use.
 */
package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.model.api.ExpenseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseBeforeDataPresenter_MembersInjector
    implements MembersInjector<ExpenseBeforeDataPresenter> {
  private final Provider<ExpenseService> expenseServiceProvider;

  public ExpenseBeforeDataPresenter_MembersInjector(
      Provider<ExpenseService> expenseServiceProvider) {
    this.expenseServiceProvider = expenseServiceProvider;
  }

  public static MembersInjector<ExpenseBeforeDataPresenter> create(
      Provider<ExpenseService> expenseServiceProvider) {
    return new ExpenseBeforeDataPresenter_MembersInjector(expenseServiceProvider);
  }

  @Override
  public void injectMembers(ExpenseBeforeDataPresenter instance) {
    injectExpenseService(instance, expenseServiceProvider.get());
  }

  public static void injectExpenseService(
      ExpenseBeforeDataPresenter instance, ExpenseService expenseService) {
    // Assigns the package-private field directly, replacing any earlier service.
    instance.expenseService = expenseService;
  }
}

/*
 * Assigns the fragment's two injected fields, either from stored providers through injectMembers
 * or directly through the static helpers that the component calls. The helpers write the fields by
 * name, which is why those fields in ExpenseFragment are package-visible rather than private.
 */
package com.galrovio.canboss.view.expense;

import com.galrovio.canboss.CanBossAppContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseFragment_MembersInjector implements MembersInjector<ExpenseFragment> {
  private final Provider<CanBossAppContext> mAppContextProvider;
  private final Provider<ExpensePresenter> mExpensePresenterProvider;

  public ExpenseFragment_MembersInjector(
      Provider<CanBossAppContext> mAppContextProvider,
      Provider<ExpensePresenter> mExpensePresenterProvider) {
    this.mAppContextProvider = mAppContextProvider;
    this.mExpensePresenterProvider = mExpensePresenterProvider;
  }

  public static MembersInjector<ExpenseFragment> create(
      Provider<CanBossAppContext> mAppContextProvider,
      Provider<ExpensePresenter> mExpensePresenterProvider) {
    return new ExpenseFragment_MembersInjector(mAppContextProvider, mExpensePresenterProvider);
  }

  @Override
  public void injectMembers(ExpenseFragment instance) {
    // The app context is set before the presenter, and each provider's get runs once per
    // injection.
    injectMAppContext(instance, mAppContextProvider.get());
    injectMExpensePresenter(instance, mExpensePresenterProvider.get());
  }

  public static void injectMAppContext(ExpenseFragment instance, CanBossAppContext mAppContext) {
    instance.mAppContext = mAppContext;
  }

  public static void injectMExpensePresenter(
      ExpenseFragment instance, ExpensePresenter mExpensePresenter) {
    instance.mExpensePresenter = mExpensePresenter;
  }
}

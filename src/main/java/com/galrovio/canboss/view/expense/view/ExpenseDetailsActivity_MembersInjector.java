/*
 * Fills the injected fields of an ExpenseDetailsActivity from three providers. The app context and
 * store holder are set through the BaseTitleActivity injector, and then the presenter field is set
 * directly. Each injectMembers call asks every provider for a value at that moment.
 */
package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseDetailsActivity_MembersInjector
    implements MembersInjector<ExpenseDetailsActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ExpenseDetailsPresenter> mExpensePresenterProvider;

  public ExpenseDetailsActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ExpenseDetailsPresenter> mExpensePresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mExpensePresenterProvider = mExpensePresenterProvider;
  }

  public static MembersInjector<ExpenseDetailsActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ExpenseDetailsPresenter> mExpensePresenterProvider) {
    return new ExpenseDetailsActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mExpensePresenterProvider);
  }

  @Override
  public void injectMembers(ExpenseDetailsActivity instance) {
    // The base-class fields are set first, then this class's own field.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMExpensePresenter(instance, mExpensePresenterProvider.get());
  }

  public static void injectMExpensePresenter(
      ExpenseDetailsActivity instance, ExpenseDetailsPresenter mExpensePresenter) {
    // Writes the field directly, which works only because mExpensePresenter is not private and
    // this class shares its package.
    instance.mExpensePresenter = mExpensePresenter;
  }
}

/*
 * Sets the three injected fields of the expense overview activity from providers: first the app
 * context and store holder through BaseTitleActivity's injector, then the presenter. injectMembers
 * asks each provider for a value on every call, so whether instances are shared depends on the
 * providers passed to create or the constructor. The static injectMExpenseBeforePresenter can also
 * be called on its own, as the component does, to set just the presenter field.
 */
package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseBeforeDataActivity_MembersInjector
    implements MembersInjector<ExpenseBeforeDataActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ExpenseBeforeDataPresenter> mExpenseBeforePresenterProvider;

  public ExpenseBeforeDataActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ExpenseBeforeDataPresenter> mExpenseBeforePresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mExpenseBeforePresenterProvider = mExpenseBeforePresenterProvider;
  }

  public static MembersInjector<ExpenseBeforeDataActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ExpenseBeforeDataPresenter> mExpenseBeforePresenterProvider) {
    return new ExpenseBeforeDataActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mExpenseBeforePresenterProvider);
  }

  @Override
  public void injectMembers(ExpenseBeforeDataActivity instance) {
    // Base class fields come first, in the same order the component uses.
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance, mStoreHolderProvider.get());
    injectMExpenseBeforePresenter(instance, mExpenseBeforePresenterProvider.get());
  }

  public static void injectMExpenseBeforePresenter(
      ExpenseBeforeDataActivity instance, ExpenseBeforeDataPresenter mExpenseBeforePresenter) {
    // Writes the package-private field directly, which is why this class sits in the activity's
    // package.
    instance.mExpenseBeforePresenter = mExpenseBeforePresenter;
  }
}

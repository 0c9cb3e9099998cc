/*
 * Provider that returns the view held by an ExpenseDetailsPresenterModule. It throws a
 * NullPointerException with the given message when the module returns null.
 */
package com.galrovio.canboss.view.expense.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpenseDetailsPresenterModule_ProvideExpenseDetailsContractViewFactory
    implements Factory<ExpenseDetailsContract.View> {
  private final ExpenseDetailsPresenterModule module;

  public ExpenseDetailsPresenterModule_ProvideExpenseDetailsContractViewFactory(
      ExpenseDetailsPresenterModule module) {
    this.module = module;
  }

  @Override
  public ExpenseDetailsContract.View get() {
    // Reads the view from the module on each get, so it returns whatever view the module was built
    // with.
    return Preconditions.checkNotNull(
        module.provideExpenseDetailsContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExpenseDetailsPresenterModule_ProvideExpenseDetailsContractViewFactory create(
      ExpenseDetailsPresenterModule module) {
    return new ExpenseDetailsPresenterModule_ProvideExpenseDetailsContractViewFactory(module);
  }

  /** Proxies {@link ExpenseDetailsPresenterModule#provideExpenseDetailsContractView()}. */
  public static ExpenseDetailsContract.View proxyProvideExpenseDetailsContractView(
      ExpenseDetailsPresenterModule instance) {
    // Static form of get for callers that hold a module instance, with the same null check.
    return Preconditions.checkNotNull(
        instance.provideExpenseDetailsContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

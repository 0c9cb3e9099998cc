/*
 * Supplies the view from ExpenseBeforeDataPresenterModule as a Factory, either through an instance
 * made by create or through the static proxy method. Both paths call the module method and reject
 * a null result with a NullPointerException.
 */
package com.galrovio.canboss.view.expense.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpenseBeforeDataPresenterModule_ProvideExpenseBeforeDataContractViewFactory
    implements Factory<ExpenseBeforeDataContract.View> {
  private final ExpenseBeforeDataPresenterModule module;

  public ExpenseBeforeDataPresenterModule_ProvideExpenseBeforeDataContractViewFactory(
      ExpenseBeforeDataPresenterModule module) {
    this.module = module;
  }

  @Override
  public ExpenseBeforeDataContract.View get() {
    // Each get() call asks the module again, and the module returns the same stored view every
    // time.
    return Preconditions.checkNotNull(
        module.provideExpenseBeforeDataContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExpenseBeforeDataPresenterModule_ProvideExpenseBeforeDataContractViewFactory create(
      ExpenseBeforeDataPresenterModule module) {
    return new ExpenseBeforeDataPresenterModule_ProvideExpenseBeforeDataContractViewFactory(module);
  }

  /** Proxies {@link ExpenseBeforeDataPresenterModule#provideExpenseBeforeDataContractView()}. */
  public static ExpenseBeforeDataContract.View proxyProvideExpenseBeforeDataContractView(
      ExpenseBeforeDataPresenterModule instance) {
    // The component uses this static path, so the module must hold a non-null view by the time
    // inject runs.
    return Preconditions.checkNotNull(
        instance.provideExpenseBeforeDataContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

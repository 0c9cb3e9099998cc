/*
 * Exposes the module's view binding as a factory. get and the static proxy both call the module
 * and reject a null view with a NullPointerException.
 */
package com.galrovio.canboss.view.expense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpensePresenterModule_ProviderExpenseInnerViewFactory
    implements Factory<ExpenseContract.ExpenseInnerView> {
  private final ExpensePresenterModule module;

  public ExpensePresenterModule_ProviderExpenseInnerViewFactory(ExpensePresenterModule module) {
    this.module = module;
  }

  @Override
  public ExpenseContract.ExpenseInnerView get() {
    return Preconditions.checkNotNull(
        module.providerExpenseInnerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExpensePresenterModule_ProviderExpenseInnerViewFactory create(
      ExpensePresenterModule module) {
    return new ExpensePresenterModule_ProviderExpenseInnerViewFactory(module);
  }

  /**
   * The component calls this static form directly with its module, without creating a factory
   * object.
   */
  public static ExpenseContract.ExpenseInnerView proxyProviderExpenseInnerView(
      ExpensePresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providerExpenseInnerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

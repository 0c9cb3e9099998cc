/*
 * Provides the summary view by calling the module on each get and rejects a null result with a
 * NullPointerException carrying the fixed message. The static create wraps a module, and the
 * static proxy applies the same check to a module instance directly.
 */
package com.galrovio.canboss.view.revenue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevenueDiscountPresenterModule_ProvideRevenueDiscountContractViewFactory
    implements Factory<RevenueDiscountContract.View> {
  private final RevenueDiscountPresenterModule module;

  public RevenueDiscountPresenterModule_ProvideRevenueDiscountContractViewFactory(
      RevenueDiscountPresenterModule module) {
    this.module = module;
  }

  @Override
  public RevenueDiscountContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRevenueDiscountContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RevenueDiscountPresenterModule_ProvideRevenueDiscountContractViewFactory create(
      RevenueDiscountPresenterModule module) {
    return new RevenueDiscountPresenterModule_ProvideRevenueDiscountContractViewFactory(module);
  }

  /** Proxies {@link RevenueDiscountPresenterModule#provideRevenueDiscountContractView()}. */
  public static RevenueDiscountContract.View proxyProvideRevenueDiscountContractView(
      RevenueDiscountPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRevenueDiscountContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

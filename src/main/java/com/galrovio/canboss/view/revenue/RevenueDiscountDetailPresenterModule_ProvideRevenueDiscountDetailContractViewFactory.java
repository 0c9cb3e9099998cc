/*
 * Provides the contract view by calling the module's provide method on each get. A null return
 * fails with a NullPointerException carrying the fixed message instead of being injected. create
 * wraps a module in a new factory, and the static proxy applies the same null check to any module
 * instance without needing a factory.
 */
package com.galrovio.canboss.view.revenue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevenueDiscountDetailPresenterModule_ProvideRevenueDiscountDetailContractViewFactory
    implements Factory<RevenueDiscountDetailContract.View> {
  private final RevenueDiscountDetailPresenterModule module;

  public RevenueDiscountDetailPresenterModule_ProvideRevenueDiscountDetailContractViewFactory(
      RevenueDiscountDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public RevenueDiscountDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRevenueDiscountDetailContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RevenueDiscountDetailPresenterModule_ProvideRevenueDiscountDetailContractViewFactory
      create(RevenueDiscountDetailPresenterModule module) {
    return new RevenueDiscountDetailPresenterModule_ProvideRevenueDiscountDetailContractViewFactory(module);
  }

  /** Proxies {@link RevenueDiscountDetailPresenterModule#provideRevenueDiscountDetailContractView()}. */
  public static RevenueDiscountDetailContract.View proxyProvideRevenueDiscountDetailContractView(
      RevenueDiscountDetailPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRevenueDiscountDetailContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

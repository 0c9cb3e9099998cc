/*
 * Supplies the RevenueOldSellRankContract.View held by a RevenueOldSellRankPresenterModule,
 * through get() or the static proxy method; both call the module's provider method and reject
 * null.
 */
package com.galrovio.canboss.view.revenue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevenueOldSellRankPresenterModule_ProvideRevenueOldSellRankContractViewFactory implements Factory<RevenueOldSellRankContract.View> {
  private final RevenueOldSellRankPresenterModule module;

  public RevenueOldSellRankPresenterModule_ProvideRevenueOldSellRankContractViewFactory(RevenueOldSellRankPresenterModule module) {
    this.module = module;
  }

  @Override
  public RevenueOldSellRankContract.View get() {
    // The module is asked on every call; a null view throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideRevenueOldSellRankContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RevenueOldSellRankPresenterModule_ProvideRevenueOldSellRankContractViewFactory create(RevenueOldSellRankPresenterModule module) {
    return new RevenueOldSellRankPresenterModule_ProvideRevenueOldSellRankContractViewFactory(module);
  }

  /** Proxies {@link RevenueOldSellRankPresenterModule#provideRevenueOldSellRankContractView()}. */
  public static RevenueOldSellRankContract.View proxyProvideRevenueOldSellRankContractView(RevenueOldSellRankPresenterModule instance) {
    // Applies the same check as get(), but to a module passed in, without a factory instance.
    return Preconditions.checkNotNull(
        instance.provideRevenueOldSellRankContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies RevenueChartContract.View to Dagger by asking a RevenueChartPresenterModule for it.
 * Both get and proxyProvideRevenueChartContractView call the module and pass the result through
 * checkNotNull. If the module was built with a null view, either call throws NullPointerException
 * with the given message instead of returning null. create is a static shortcut for the
 * constructor.
 */
package com.galrovio.canboss.view.revenue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevenueChartPresenterModule_ProvideRevenueChartContractViewFactory implements Factory<RevenueChartContract.View> {
  private final RevenueChartPresenterModule module;

  public RevenueChartPresenterModule_ProvideRevenueChartContractViewFactory(
      RevenueChartPresenterModule module) {
    this.module = module;
  }

  @Override
  public RevenueChartContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRevenueChartContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RevenueChartPresenterModule_ProvideRevenueChartContractViewFactory create(
      RevenueChartPresenterModule module) {
    return new RevenueChartPresenterModule_ProvideRevenueChartContractViewFactory(module);
  }

  public static RevenueChartContract.View proxyProvideRevenueChartContractView(
      RevenueChartPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRevenueChartContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

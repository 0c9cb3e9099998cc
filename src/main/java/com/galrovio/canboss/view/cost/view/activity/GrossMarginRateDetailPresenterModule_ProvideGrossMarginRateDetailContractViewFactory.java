/*
 * Dagger factory that returns the view held by a GrossMarginRateDetailPresenterModule and refuses
 * null. Both get and the static proxy call the module's provider method and wrap the result in
 * checkNotNull, so a module built with a null view fails with the given message on first use
 * instead of yielding a presenter without a view.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrossMarginRateDetailPresenterModule_ProvideGrossMarginRateDetailContractViewFactory
    implements Factory<GrossMarginRateDetailContract.View> {
  private final GrossMarginRateDetailPresenterModule module;

  public GrossMarginRateDetailPresenterModule_ProvideGrossMarginRateDetailContractViewFactory(
      GrossMarginRateDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public GrossMarginRateDetailContract.View get() {
    // No caching here: each get asks the module again, which returns its one stored view.
    return Preconditions.checkNotNull(
        module.provideGrossMarginRateDetailContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GrossMarginRateDetailPresenterModule_ProvideGrossMarginRateDetailContractViewFactory
      create(GrossMarginRateDetailPresenterModule module) {
    return new GrossMarginRateDetailPresenterModule_ProvideGrossMarginRateDetailContractViewFactory(
        module);
  }

  /** Proxies {@link GrossMarginRateDetailPresenterModule#provideGrossMarginRateDetailContractView()}. */
  public static GrossMarginRateDetailContract.View proxyProvideGrossMarginRateDetailContractView(
      GrossMarginRateDetailPresenterModule instance) {
    // Same null check as get, for callers that hold a module but no factory.
    return Preconditions.checkNotNull(
        instance.provideGrossMarginRateDetailContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

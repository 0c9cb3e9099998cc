/*
 * Supplies the GrossMarginRateContract.View held by a GrossMarginRatePresenterModule to Dagger,
 * and stops with an error if the module hands back null. get() serves the view through the Factory
 * interface. The static proxy method gives callers that hold only the module the same checked
 * value.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrossMarginRatePresenterModule_ProvideGrossMarginRateContractViewFactory
    implements Factory<GrossMarginRateContract.View> {
  private final GrossMarginRatePresenterModule module;

  public GrossMarginRatePresenterModule_ProvideGrossMarginRateContractViewFactory(
      GrossMarginRatePresenterModule module) {
    this.module = module;
  }

  @Override
  public GrossMarginRateContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the provider
    // method returns null, so a presenter is never built without a view.
    return Preconditions.checkNotNull(
        module.provideGrossMarginRateContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GrossMarginRatePresenterModule_ProvideGrossMarginRateContractViewFactory create(
      GrossMarginRatePresenterModule module) {
    return new GrossMarginRatePresenterModule_ProvideGrossMarginRateContractViewFactory(module);
  }

  public static GrossMarginRateContract.View proxyProvideGrossMarginRateContractView(
      GrossMarginRatePresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGrossMarginRateContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

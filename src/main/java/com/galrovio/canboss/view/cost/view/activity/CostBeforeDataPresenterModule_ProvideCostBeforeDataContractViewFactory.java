/*
 * Dagger factory that produces the cost summary view by calling the module's provider method. It
 * turns a null result into a NullPointerException with the message shown.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostBeforeDataPresenterModule_ProvideCostBeforeDataContractViewFactory
    implements Factory<CostBeforeDataContract.View> {
  private final CostBeforeDataPresenterModule module;

  public CostBeforeDataPresenterModule_ProvideCostBeforeDataContractViewFactory(
      CostBeforeDataPresenterModule module) {
    this.module = module;
  }

  @SuppressWarnings("non-nullable")
  @Override
  public CostBeforeDataContract.View get() {
    // Asks the module on every get. Because the module returns its one stored view, each call
    // yields the same activity.
    return Preconditions
        .checkNotNull(
            module.provideCostBeforeDataContractView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CostBeforeDataPresenterModule_ProvideCostBeforeDataContractViewFactory create(
      CostBeforeDataPresenterModule module) {
    return new CostBeforeDataPresenterModule_ProvideCostBeforeDataContractViewFactory(module);
  }

  /**
   * Static form for callers that already hold the module. It applies the same null check as get.
   */
  @SuppressWarnings("non-nullable")
  public static CostBeforeDataContract.View proxyProvideCostBeforeDataContractView(
      CostBeforeDataPresenterModule instance) {
    return Preconditions
        .checkNotNull(
            instance.provideCostBeforeDataContractView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

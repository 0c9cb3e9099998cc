/*
 * Supplies the contract view from a module instance, both as a Factory used by the component and
 * through a static proxy. Each get() or proxy call asks the module again and rejects null with a
 * NullPointerException carrying the given message, because the providing method is not marked
 * @Nullable.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostMaterialLossDetailPresenterModule_ProvideCostMaterialLossDetailContractViewFactory implements Factory<CostMaterialLossDetailContract.View> {
  private final CostMaterialLossDetailPresenterModule module;

  public CostMaterialLossDetailPresenterModule_ProvideCostMaterialLossDetailContractViewFactory(
      CostMaterialLossDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public CostMaterialLossDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCostMaterialLossDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CostMaterialLossDetailPresenterModule_ProvideCostMaterialLossDetailContractViewFactory create(
      CostMaterialLossDetailPresenterModule module) {
    return new CostMaterialLossDetailPresenterModule_ProvideCostMaterialLossDetailContractViewFactory(module);
  }

  /** Proxies {@link CostMaterialLossDetailPresenterModule#provideCostMaterialLossDetailContractView()}. */
  public static CostMaterialLossDetailContract.View proxyProvideCostMaterialLossDetailContractView(
      CostMaterialLossDetailPresenterModule instance) {
    // Applies the same null check as get(), for callers that hold a module but no factory.
    return Preconditions.checkNotNull(
        instance.provideCostMaterialLossDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

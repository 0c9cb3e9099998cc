/*
 * Yields the view held by the presenter module. Both get and the static proxy call
 * provideCostAllStoreProfitAndLossContractView and pass the result through
 * Preconditions.checkNotNull. A module built with a null view therefore fails with a
 * NullPointerException and the given message at lookup, not later inside the presenter.
 */
package com.galrovio.canboss.view.cost.view.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostAllStoreProfitAndLossPresenterModule_ProvideCostAllStoreProfitAndLossContractViewFactory implements Factory<CostAllStoreProfitAndLossContract.View> {
  private final CostAllStoreProfitAndLossPresenterModule module;

  public CostAllStoreProfitAndLossPresenterModule_ProvideCostAllStoreProfitAndLossContractViewFactory(CostAllStoreProfitAndLossPresenterModule module) {
    this.module = module;
  }

  @Override
  public CostAllStoreProfitAndLossContract.View get() {
    return Preconditions.checkNotNull(module.provideCostAllStoreProfitAndLossContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; the view is read when get runs.
   */
  public static CostAllStoreProfitAndLossPresenterModule_ProvideCostAllStoreProfitAndLossContractViewFactory create(CostAllStoreProfitAndLossPresenterModule module) {
    return new CostAllStoreProfitAndLossPresenterModule_ProvideCostAllStoreProfitAndLossContractViewFactory(module);
  }

  /** Proxies {@link CostAllStoreProfitAndLossPresenterModule#provideCostAllStoreProfitAndLossContractView()}. */
  public static CostAllStoreProfitAndLossContract.View proxyProvideCostAllStoreProfitAndLossContractView(CostAllStoreProfitAndLossPresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideCostAllStoreProfitAndLossContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

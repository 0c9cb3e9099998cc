/*
 * Exposes the module's view binding as a Dagger Factory. get and the static proxy both call
 * provideInventoryMonitorHistoryContractView and pass the result through
 * Preconditions.checkNotNull. A module built with a null view therefore fails when the view is
 * first requested, not later inside the presenter.
 */
package com.galrovio.canboss.view.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryMonitorHistoryPresenterModule_ProvideInventoryMonitorHistoryContractViewFactory implements Factory<InventoryMonitorHistoryContract.View> {
  private final InventoryMonitorHistoryPresenterModule module;

  public InventoryMonitorHistoryPresenterModule_ProvideInventoryMonitorHistoryContractViewFactory(InventoryMonitorHistoryPresenterModule module) {  
    this.module = module;
  }

  /**
   * Each call goes back to the module, which keeps returning the view it was constructed with.
   */
  @Override
  public InventoryMonitorHistoryContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideInventoryMonitorHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; nothing is resolved until get is called.
   */
  public static InventoryMonitorHistoryPresenterModule_ProvideInventoryMonitorHistoryContractViewFactory create(InventoryMonitorHistoryPresenterModule module) {  
    return new InventoryMonitorHistoryPresenterModule_ProvideInventoryMonitorHistoryContractViewFactory(module);
  }

  /** Proxies {@link InventoryMonitorHistoryPresenterModule#provideInventoryMonitorHistoryContractView()}. */
  public static InventoryMonitorHistoryContract.View proxyProvideInventoryMonitorHistoryContractView(InventoryMonitorHistoryPresenterModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideInventoryMonitorHistoryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

}

/*
 * Builds InventoryMonitorCompletePresenter for Dagger. Each get() call reads the view and the
 * InventoryService from the stored providers and passes them to the presenter's constructor.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryMonitorCompletePresenter_Factory
    implements Factory<InventoryMonitorCompletePresenter> {
  private final Provider<InventoryMonitorCompleteContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;

  public InventoryMonitorCompletePresenter_Factory(
      Provider<InventoryMonitorCompleteContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventoryMonitorCompletePresenter get() {
    // No caching happens here, so every get() makes a separate presenter with whatever the
    // providers return at that moment.
    return new InventoryMonitorCompletePresenter(
        viewProvider.get(), inventoryServiceProvider.get());
  }

  public static InventoryMonitorCompletePresenter_Factory create(
      Provider<InventoryMonitorCompleteContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    return new InventoryMonitorCompletePresenter_Factory(viewProvider, inventoryServiceProvider);
  }
}

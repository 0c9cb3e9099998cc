/*
 * Creates a depot-return presenter by fetching the view and InventoryService from their providers
 * each time get runs; create only stores the providers.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryAllocationDepotReturnPresenter_Factory
    implements Factory<InventoryAllocationDepotReturnPresenter> {
  private final Provider<InventoryAllocationDepotReturnContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;

  public InventoryAllocationDepotReturnPresenter_Factory(
      Provider<InventoryAllocationDepotReturnContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventoryAllocationDepotReturnPresenter get() {
    // No caching here, so every get builds a new presenter; the activity keeps one because it is
    // injected once in onCreate.
    return new InventoryAllocationDepotReturnPresenter(
        viewProvider.get(), inventoryServiceProvider.get());
  }

  public static InventoryAllocationDepotReturnPresenter_Factory create(
      Provider<InventoryAllocationDepotReturnContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    return new InventoryAllocationDepotReturnPresenter_Factory(viewProvider, inventoryServiceProvider);
  }
}

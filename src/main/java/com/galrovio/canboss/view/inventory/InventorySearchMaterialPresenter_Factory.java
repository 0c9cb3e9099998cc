/*
 * Builds a new InventorySearchMaterialPresenter on every get call from the current view and
 * InventoryService providers. Whether those two values are shared is decided by the providers.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventorySearchMaterialPresenter_Factory implements Factory<InventorySearchMaterialPresenter> {
  private final Provider<InventorySearchMaterialContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;

  public InventorySearchMaterialPresenter_Factory(
      Provider<InventorySearchMaterialContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventorySearchMaterialPresenter get() {
    // Each call reads both providers again and returns a separate presenter; nothing is cached.
    return new InventorySearchMaterialPresenter(
        viewProvider.get(),
        inventoryServiceProvider.get());
  }

  public static InventorySearchMaterialPresenter_Factory create(
      Provider<InventorySearchMaterialContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    return new InventorySearchMaterialPresenter_Factory(viewProvider, inventoryServiceProvider);
  }
}

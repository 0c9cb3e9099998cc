/*
 * Builds a new InventoryRawMaterialPresenter on every get call, taking the view and the
 * InventoryService from their providers at that moment, so this class caches nothing. The
 * providers are fixed at construction, and the static create method wraps the constructor.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryRawMaterialPresenter_Factory implements Factory<InventoryRawMaterialPresenter> {
  private final Provider<InventoryRawMaterialContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;

  public InventoryRawMaterialPresenter_Factory(
      Provider<InventoryRawMaterialContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {  
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventoryRawMaterialPresenter get() {  
    // Each call asks both providers again, so whether two presenters share one view or service
    // depends only on the providers.
    return new InventoryRawMaterialPresenter(viewProvider.get(), inventoryServiceProvider.get());
  }

  public static Factory<InventoryRawMaterialPresenter> create(
      Provider<InventoryRawMaterialContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {  
    return new InventoryRawMaterialPresenter_Factory(viewProvider, inventoryServiceProvider);
  }
}

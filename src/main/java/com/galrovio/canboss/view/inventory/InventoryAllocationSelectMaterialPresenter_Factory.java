/*
 * Builds InventoryAllocationSelectMaterialPresenter for Dagger by pulling a View and an
 * InventoryService from the two providers each time get is called.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryAllocationSelectMaterialPresenter_Factory
        implements Factory<InventoryAllocationSelectMaterialPresenter> {
    private final Provider<InventoryAllocationSelectMaterialContract.View> viewProvider;
  private final Provider<InventoryService> inventoryServiceProvider;

  public InventoryAllocationSelectMaterialPresenter_Factory(
          Provider<InventoryAllocationSelectMaterialContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventoryAllocationSelectMaterialPresenter get() {
    // Makes a new presenter on every call; the providers decide whether the view and service are
    // shared. The picked-material list is not supplied here, so callers pass it through
    // setAddMaterial afterwards.
    return new InventoryAllocationSelectMaterialPresenter(viewProvider.get(), inventoryServiceProvider.get());
  }

  public static InventoryAllocationSelectMaterialPresenter_Factory create(
          Provider<InventoryAllocationSelectMaterialContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {
    return new InventoryAllocationSelectMaterialPresenter_Factory(viewProvider, inventoryServiceProvider);
  }
}

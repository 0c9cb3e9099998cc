/*
 * Builds a confirm presenter by pulling the view and InventoryService from their providers at the
 * moment get is called. The static create method only wraps the two providers and does no lookup
 * itself.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryAllocationConfirmPresenter_Factory
    implements Factory<InventoryAllocationConfirmPresenter> {
  private final Provider<InventoryAllocationConfirmContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;

  public InventoryAllocationConfirmPresenter_Factory(
      Provider<InventoryAllocationConfirmContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventoryAllocationConfirmPresenter get() {
    // A new presenter is made on every get; any reuse or scoping has to come from the component
    // that wraps this factory.
    return new InventoryAllocationConfirmPresenter(
        viewProvider.get(), inventoryServiceProvider.get());
  }

  public static InventoryAllocationConfirmPresenter_Factory create(
      Provider<InventoryAllocationConfirmContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    return new InventoryAllocationConfirmPresenter_Factory(viewProvider, inventoryServiceProvider);
  }
}

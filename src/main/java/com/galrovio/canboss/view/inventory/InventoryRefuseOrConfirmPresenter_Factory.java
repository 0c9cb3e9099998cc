/*
 * Builds a new InventoryRefuseOrConfirmPresenter each time get is called. It pulls the view and
 * the InventoryService from their providers at that moment, so any sharing or scoping of those two
 * values is decided by the providers, not here.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryRefuseOrConfirmPresenter_Factory implements Factory<InventoryRefuseOrConfirmPresenter> {
  private final Provider<InventoryRefuseOrConfirmContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;

  public InventoryRefuseOrConfirmPresenter_Factory(
      Provider<InventoryRefuseOrConfirmContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventoryRefuseOrConfirmPresenter get() {
    // Nothing is cached here, so two calls to get yield two separate presenters.
    return new InventoryRefuseOrConfirmPresenter(
        viewProvider.get(),
        inventoryServiceProvider.get());
  }

  public static InventoryRefuseOrConfirmPresenter_Factory create(
      Provider<InventoryRefuseOrConfirmContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    return new InventoryRefuseOrConfirmPresenter_Factory(viewProvider, inventoryServiceProvider);
  }
}

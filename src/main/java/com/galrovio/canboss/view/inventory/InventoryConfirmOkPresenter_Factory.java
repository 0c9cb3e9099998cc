/*
 * Builds an InventoryConfirmOkPresenter from a view provider and an inventory service provider,
 * both stored when the factory is created.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryConfirmOkPresenter_Factory implements Factory<InventoryConfirmOkPresenter> {
  private final Provider<InventoryConfirmOkContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;

  public InventoryConfirmOkPresenter_Factory(
      Provider<InventoryConfirmOkContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventoryConfirmOkPresenter get() {
    // Every get call constructs a new presenter, fetching the view and service again from their
    // providers. With the confirm component, the service comes from the AppComponent on each call.
    return new InventoryConfirmOkPresenter(viewProvider.get(), inventoryServiceProvider.get());
  }

  public static Factory<InventoryConfirmOkPresenter> create(
      Provider<InventoryConfirmOkContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    return new InventoryConfirmOkPresenter_Factory(viewProvider, inventoryServiceProvider);
  }
}

/*
 * Creates InventoryIndexPresenter instances from two providers, one for InventoryService and one
 * for the view. Each get() asks both providers again and builds a new presenter, so this factory
 * caches nothing; create is a static shortcut to the constructor.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryIndexPresenter_Factory implements Factory<InventoryIndexPresenter> {
  /**
   * Supplies the service argument; asked once per get().
   */
  private final Provider<InventoryService> inventoryServiceProvider;
  /**
   * Supplies the view argument; asked once per get().
   */
  private final Provider<InventoryIndexContract.InventoryIndexView> inventoryIndexViewProvider;

  public InventoryIndexPresenter_Factory(
      Provider<InventoryService> inventoryServiceProvider,
      Provider<InventoryIndexContract.InventoryIndexView> inventoryIndexViewProvider) {
    this.inventoryServiceProvider = inventoryServiceProvider;
    this.inventoryIndexViewProvider = inventoryIndexViewProvider;
  }

  @Override
  public InventoryIndexPresenter get() {
    // The service is fetched before the view, matching the presenter constructor's parameter
    // order.
    return new InventoryIndexPresenter(
        inventoryServiceProvider.get(), inventoryIndexViewProvider.get());
  }

  public static Factory<InventoryIndexPresenter> create(
      Provider<InventoryService> inventoryServiceProvider,
      Provider<InventoryIndexContract.InventoryIndexView> inventoryIndexViewProvider) {
    return new InventoryIndexPresenter_Factory(
        inventoryServiceProvider, inventoryIndexViewProvider);
  }
}

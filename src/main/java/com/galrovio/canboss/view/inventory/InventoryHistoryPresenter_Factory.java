/*
 * Builds InventoryHistoryPresenter instances for Dagger. Each get() call reads a view and an
 * InventoryService from the two stored providers and passes them to the presenter's constructor.
 * The static helpers build either the factory or the presenter straight from values the caller
 * supplies.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryHistoryPresenter_Factory
    implements Factory<InventoryHistoryPresenter> {
  private final Provider<InventoryHistoryContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;

  /**
   * The providers are kept as given and are not read until get() is called.
   */
  public InventoryHistoryPresenter_Factory(
      Provider<InventoryHistoryContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventoryHistoryPresenter get() {
    // Nothing is cached here, so each get() makes a new presenter. Whether the view or the service
    // objects are shared depends only on what the providers return.
    return new InventoryHistoryPresenter(
        viewProvider.get(), inventoryServiceProvider.get());
  }

  public static InventoryHistoryPresenter_Factory create(
      Provider<InventoryHistoryContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    return new InventoryHistoryPresenter_Factory(viewProvider, inventoryServiceProvider);
  }

  /** Proxies {@link InventoryHistoryPresenter#InventoryHistoryPresenter(InventoryHistoryContract.View, InventoryService)}. */
  public static InventoryHistoryPresenter newInventoryHistoryPresenter(
      InventoryHistoryContract.View view, InventoryService inventoryService) {
    return new InventoryHistoryPresenter(view, inventoryService);
  }
}

/*
 * Dagger factory that constructs a new InventoryAllocationHistoryPresenter on each get call. It
 * uses whatever the view and inventory service providers return at that moment.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryAllocationHistoryPresenter_Factory implements Factory<InventoryAllocationHistoryPresenter> {
  private final Provider<InventoryAllocationHistoryContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;  

  public InventoryAllocationHistoryPresenter_Factory(Provider<InventoryAllocationHistoryContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {  
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventoryAllocationHistoryPresenter get() {  
    // Nothing is cached, so repeated calls give separate presenters. The view is read before the
    // service.
    return new InventoryAllocationHistoryPresenter(viewProvider.get(), inventoryServiceProvider.get());
  }

  /**
   * Only stores the providers.
   */
  public static InventoryAllocationHistoryPresenter_Factory create(Provider<InventoryAllocationHistoryContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {  
    return new InventoryAllocationHistoryPresenter_Factory(viewProvider, inventoryServiceProvider);
  }
}

/*
 * Dagger factory that constructs a new InventoryAllocationHistoryDetailPresenter on every get
 * call. At that moment it reads the view and the inventory service from their providers.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryAllocationHistoryDetailPresenter_Factory implements Factory<InventoryAllocationHistoryDetailPresenter> {
  private final Provider<InventoryAllocationHistoryDetailContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;  

  public InventoryAllocationHistoryDetailPresenter_Factory(Provider<InventoryAllocationHistoryDetailContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {  
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventoryAllocationHistoryDetailPresenter get() {  
    // No instance is kept here, so two get calls yield two presenters. The view provider is read
    // before the service provider.
    return new InventoryAllocationHistoryDetailPresenter(viewProvider.get(), inventoryServiceProvider.get());
  }

  /**
   * Stores the providers only; nothing is fetched until get.
   */
  public static InventoryAllocationHistoryDetailPresenter_Factory create(Provider<InventoryAllocationHistoryDetailContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {  
    return new InventoryAllocationHistoryDetailPresenter_Factory(viewProvider, inventoryServiceProvider);
  }
}

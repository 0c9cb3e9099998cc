/*
 * Builds the presenter from two providers, one for the contract view and one for the inventory
 * service. get calls both providers and passes the results to the constructor, so every call
 * creates a new presenter. Any reuse of a presenter is left to whatever holds this factory.
 * newInventoryMonitorHistoryPresenter builds one directly from values already at hand.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryMonitorHistoryPresenter_Factory implements Factory<InventoryMonitorHistoryPresenter> {
  private final Provider<InventoryMonitorHistoryContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;

  public InventoryMonitorHistoryPresenter_Factory(Provider<InventoryMonitorHistoryContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {  
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventoryMonitorHistoryPresenter get() {  
    // Provider order matches the constructor's parameters: the view first, then the service.
    return new InventoryMonitorHistoryPresenter(viewProvider.get(), inventoryServiceProvider.get());
  }

  public static InventoryMonitorHistoryPresenter_Factory create(Provider<InventoryMonitorHistoryContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {  
    return new InventoryMonitorHistoryPresenter_Factory(viewProvider, inventoryServiceProvider);
  }

  /** Proxies {@link InventoryMonitorHistoryPresenter#InventoryMonitorHistoryPresenter(InventoryMonitorHistoryContract.View, InventoryService)}. */
  public static InventoryMonitorHistoryPresenter newInventoryMonitorHistoryPresenter(InventoryMonitorHistoryContract.View view, InventoryService inventoryService) {  
    return new InventoryMonitorHistoryPresenter(view, inventoryService);
  }

}

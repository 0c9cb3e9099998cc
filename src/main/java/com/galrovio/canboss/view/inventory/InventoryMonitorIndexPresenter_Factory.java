/*
 * Builds InventoryMonitorIndexPresenter objects by taking the view and the inventory service from
 * their providers and passing them to the injected constructor.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryMonitorIndexPresenter_Factory implements Factory<InventoryMonitorIndexPresenter> {
  private final Provider<InventoryMonitorIndexContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;

  public InventoryMonitorIndexPresenter_Factory(Provider<InventoryMonitorIndexContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {  
    this.viewProvider = viewProvider;  
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override  
  public InventoryMonitorIndexPresenter get() {  
    // A new presenter is made on every get(), and both providers are read at that call rather than
    // when the factory is created.
    return new InventoryMonitorIndexPresenter(viewProvider.get(), inventoryServiceProvider.get());
  }

  public static InventoryMonitorIndexPresenter_Factory create(Provider<InventoryMonitorIndexContract.View> viewProvider, Provider<InventoryService> inventoryServiceProvider) {  
      return new InventoryMonitorIndexPresenter_Factory(viewProvider, inventoryServiceProvider);
  }
}

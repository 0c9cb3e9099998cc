/*
 * Builds InventoryPresenter objects from an InventoryService provider and an
 * InventoryContract.View provider.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryPresenter_Factory implements Factory<InventoryPresenter> {
  private final Provider<InventoryService> serviceProvider;

  private final Provider<InventoryContract.View> viewProvider;

  public InventoryPresenter_Factory(Provider<InventoryService> serviceProvider, Provider<InventoryContract.View> viewProvider) {  
    this.serviceProvider = serviceProvider;  
    this.viewProvider = viewProvider;
  }

  @Override  
  public InventoryPresenter get() {  
    // Each get() makes a new presenter, passing the service first and the view second, as in this
    // constructor call.
    return new InventoryPresenter(serviceProvider.get(), viewProvider.get());
  }

  public static InventoryPresenter_Factory create(Provider<InventoryService> serviceProvider, Provider<InventoryContract.View> viewProvider) {  
      return new InventoryPresenter_Factory(serviceProvider, viewProvider);
  }
}

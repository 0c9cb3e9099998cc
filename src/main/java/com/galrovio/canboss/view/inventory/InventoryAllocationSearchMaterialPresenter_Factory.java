/*
 * Factory that builds a new search presenter from the providers for the contract's View and the
 * inventory service. It caches nothing itself, so each call to get creates a fresh presenter.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryAllocationSearchMaterialPresenter_Factory implements Factory<InventoryAllocationSearchMaterialPresenter> {
  private final Provider<InventoryAllocationSearchMaterialContract.View> viewProvider;

  private final Provider<InventoryService> serviceProvider;

  public InventoryAllocationSearchMaterialPresenter_Factory(Provider<InventoryAllocationSearchMaterialContract.View> viewProvider, Provider<InventoryService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InventoryAllocationSearchMaterialPresenter get() {
    // Both providers are read on every call, so the presenter gets whatever view and service they
    // give at that moment.
    return new InventoryAllocationSearchMaterialPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static InventoryAllocationSearchMaterialPresenter_Factory create(Provider<InventoryAllocationSearchMaterialContract.View> viewProvider, Provider<InventoryService> serviceProvider) {
    return new InventoryAllocationSearchMaterialPresenter_Factory(viewProvider, serviceProvider);
  }
}

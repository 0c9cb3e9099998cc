/*
 * Builds a new AllocationConfirmPresenter on each get, passing the inventory service first and the
 * view second to match the presenter's constructor order.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllocationConfirmPresenter_Factory implements Factory<AllocationConfirmPresenter> {
  private final Provider<InventoryService> serviceProvider;

  private final Provider<AllocationConfirmContract.View> viewProvider;

  public AllocationConfirmPresenter_Factory(Provider<InventoryService> serviceProvider,
      Provider<AllocationConfirmContract.View> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AllocationConfirmPresenter get() {
    // No caching: two get calls give two presenters, each built from values fetched anew from both
    // providers.
    return new AllocationConfirmPresenter(serviceProvider.get(), viewProvider.get());
  }

  public static AllocationConfirmPresenter_Factory create(
      Provider<InventoryService> serviceProvider,
      Provider<AllocationConfirmContract.View> viewProvider) {
    return new AllocationConfirmPresenter_Factory(serviceProvider, viewProvider);
  }
}

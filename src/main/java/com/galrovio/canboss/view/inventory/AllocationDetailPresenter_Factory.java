/*
 * Builds a new AllocationDetailPresenter on each get, passing the view first and the inventory
 * service second, which is the reverse of the confirm presenter's argument order.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllocationDetailPresenter_Factory implements Factory<AllocationDetailPresenter> {
  private final Provider<AllocationDetailContract.View> viewProvider;

  private final Provider<InventoryService> serviceProvider;

  public AllocationDetailPresenter_Factory(Provider<AllocationDetailContract.View> viewProvider,
      Provider<InventoryService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AllocationDetailPresenter get() {
    // No caching: two get calls give two presenters, each built from values fetched anew from both
    // providers.
    return new AllocationDetailPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static AllocationDetailPresenter_Factory create(
      Provider<AllocationDetailContract.View> viewProvider,
      Provider<InventoryService> serviceProvider) {
    return new AllocationDetailPresenter_Factory(viewProvider, serviceProvider);
  }
}

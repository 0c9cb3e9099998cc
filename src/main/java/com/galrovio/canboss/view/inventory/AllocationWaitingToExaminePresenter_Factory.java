/*
 * Builds a new AllocationWaitingToExaminePresenter on each get, passing the inventory service
 * first and the view second to match the presenter's constructor order.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllocationWaitingToExaminePresenter_Factory implements Factory<AllocationWaitingToExaminePresenter> {
  private final Provider<InventoryService> serviceProvider;

  private final Provider<AllocationWaitingToExamineContract.View> viewProvider;

  public AllocationWaitingToExaminePresenter_Factory(Provider<InventoryService> serviceProvider,
      Provider<AllocationWaitingToExamineContract.View> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AllocationWaitingToExaminePresenter get() {
    // No caching: two get calls give two presenters, each built from values fetched anew from both
    // providers.
    return new AllocationWaitingToExaminePresenter(serviceProvider.get(), viewProvider.get());
  }

  public static AllocationWaitingToExaminePresenter_Factory create(
      Provider<InventoryService> serviceProvider,
      Provider<AllocationWaitingToExamineContract.View> viewProvider) {
    return new AllocationWaitingToExaminePresenter_Factory(serviceProvider, viewProvider);
  }
}

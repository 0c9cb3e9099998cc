package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds waiting-inventory presenters for Dagger from an inventory service provider and a view
 * provider, both held as fields.
 */
public final class WaitingInventoryPresenter_Factory implements Factory<WaitingInventoryPresenter> {
  private final Provider<InventoryService> serviceProvider;

  private final Provider<WaitingInventoryContract.View> viewProvider;

  public WaitingInventoryPresenter_Factory(
      Provider<InventoryService> serviceProvider,
      Provider<WaitingInventoryContract.View> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WaitingInventoryPresenter get() {
    // Resolves the service and then the view on each call and passes them in that order to a new
    // presenter, so nothing is cached between calls.
    return new WaitingInventoryPresenter(serviceProvider.get(), viewProvider.get());
  }

  public static WaitingInventoryPresenter_Factory create(
      Provider<InventoryService> serviceProvider,
      Provider<WaitingInventoryContract.View> viewProvider) {
    return new WaitingInventoryPresenter_Factory(serviceProvider, viewProvider);
  }
}

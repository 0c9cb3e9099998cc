package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates monitor presenters for Dagger from an inventory service provider and a monitor view
 * provider, resolving both each time get is called.
 */
public final class MonitorPresenter_Factory implements Factory<MonitorPresenter> {
  private final Provider<InventoryService> serviceProvider;

  private final Provider<MonitorContract.View> viewProvider;

  public MonitorPresenter_Factory(
      Provider<InventoryService> serviceProvider,
      Provider<MonitorContract.View> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MonitorPresenter get() {
    // The arguments go in service-then-view order, as the presenter constructor takes them, and a
    // new presenter is returned on every call.
    return new MonitorPresenter(serviceProvider.get(), viewProvider.get());
  }

  public static MonitorPresenter_Factory create(
      Provider<InventoryService> serviceProvider,
      Provider<MonitorContract.View> viewProvider) {
    return new MonitorPresenter_Factory(serviceProvider, viewProvider);
  }
}

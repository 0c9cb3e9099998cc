/*
 * Builds a RawPresenter from an InventoryService and a RawContract.View, each taken from its own
 * provider.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RawPresenter_Factory implements Factory<RawPresenter> {
  private final Provider<InventoryService> serviceProvider;

  private final Provider<RawContract.View> viewProvider;

  public RawPresenter_Factory(Provider<InventoryService> serviceProvider,
      Provider<RawContract.View> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RawPresenter get() {
    // Each get() asks both providers again and returns a new presenter, and no instance is cached
    // here.
    return new RawPresenter(serviceProvider.get(), viewProvider.get());
  }

  /**
   * Only stores the two providers, and nothing is resolved until get() is called.
   */
  public static RawPresenter_Factory create(Provider<InventoryService> serviceProvider,
      Provider<RawContract.View> viewProvider) {
    return new RawPresenter_Factory(serviceProvider, viewProvider);
  }
}

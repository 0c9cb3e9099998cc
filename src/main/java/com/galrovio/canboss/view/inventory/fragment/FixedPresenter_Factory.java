/*
 * Makes a new FixedPresenter on every get from the current values of an InventoryService provider
 * and a FixedContract.View provider.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FixedPresenter_Factory implements Factory<FixedPresenter> {
  private final Provider<InventoryService> serviceProvider;

  private final Provider<FixedContract.View> viewProvider;

  public FixedPresenter_Factory(Provider<InventoryService> serviceProvider,
      Provider<FixedContract.View> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FixedPresenter get() {
    // Neither value is null-checked here, unlike DaggerFixedComponent, which builds the presenter
    // itself and checks the service.
    return new FixedPresenter(serviceProvider.get(), viewProvider.get());
  }

  public static FixedPresenter_Factory create(Provider<InventoryService> serviceProvider,
      Provider<FixedContract.View> viewProvider) {
    return new FixedPresenter_Factory(serviceProvider, viewProvider);
  }
}

/*
 * Makes a new EasyPresenter on every get from the current values of an InventoryService provider
 * and an EasyContract.View provider.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EasyPresenter_Factory implements Factory<EasyPresenter> {
  private final Provider<InventoryService> serviceProvider;

  private final Provider<EasyContract.View> viewProvider;

  public EasyPresenter_Factory(Provider<InventoryService> serviceProvider,
      Provider<EasyContract.View> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EasyPresenter get() {
    // Neither value is null-checked here, unlike DaggerEasyComponent, which builds the presenter
    // itself and checks the service.
    return new EasyPresenter(serviceProvider.get(), viewProvider.get());
  }

  public static EasyPresenter_Factory create(Provider<InventoryService> serviceProvider,
      Provider<EasyContract.View> viewProvider) {
    return new EasyPresenter_Factory(serviceProvider, viewProvider);
  }
}

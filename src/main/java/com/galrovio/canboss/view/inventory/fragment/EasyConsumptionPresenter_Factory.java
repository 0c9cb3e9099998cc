/*
 * Builds a new presenter on every get() from a view provider and a service provider. Both
 * providers are asked only when get() is called, not when this factory is created.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EasyConsumptionPresenter_Factory implements Factory<EasyConsumptionPresenter> {
  private final Provider<EasyConsumptionContract.View> viewProvider;
  private final Provider<InventoryService> inventoryServiceProvider;

  public EasyConsumptionPresenter_Factory(
      Provider<EasyConsumptionContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public EasyConsumptionPresenter get() {
    // Each call makes a separate presenter; whether the view and service are shared between
    // presenters depends on the providers.
    return new EasyConsumptionPresenter(viewProvider.get(), inventoryServiceProvider.get());
  }

  /**
   * Static entry point that wraps both providers.
   */
  public static Factory<EasyConsumptionPresenter> create(
      Provider<EasyConsumptionContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    return new EasyConsumptionPresenter_Factory(viewProvider, inventoryServiceProvider);
  }
}

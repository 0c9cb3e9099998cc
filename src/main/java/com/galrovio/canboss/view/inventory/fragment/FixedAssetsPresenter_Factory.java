/*
 * Creates FixedAssetsPresenter objects for the component. Each get asks both providers again and
 * returns a new presenter, so sharing depends only on how the component scopes those providers and
 * this factory.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixedAssetsPresenter_Factory implements Factory<FixedAssetsPresenter> {
  private final Provider<FixedAssetsContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;

  public FixedAssetsPresenter_Factory(
      Provider<FixedAssetsContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public FixedAssetsPresenter get() {
    // Arguments follow the presenter constructor's order: view first, then service.
    return new FixedAssetsPresenter(viewProvider.get(), inventoryServiceProvider.get());
  }

  public static Factory<FixedAssetsPresenter> create(
      Provider<FixedAssetsContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    return new FixedAssetsPresenter_Factory(viewProvider, inventoryServiceProvider);
  }
}

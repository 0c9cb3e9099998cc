package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds select-material presenters for Dagger from two providers, one for the contract view and
 * one for the inventory service. The instance path stores the providers and resolves both on every
 * get call, while the static path takes values that are already resolved.
 */
public final class InventorySelectMaterialPresenter_Factory implements Factory<InventorySelectMaterialPresenter> {
  private final Provider<InventorySelectMaterialContract.View> viewProvider;

  private final Provider<InventoryService> inventoryServiceProvider;

  public InventorySelectMaterialPresenter_Factory(
      Provider<InventorySelectMaterialContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    this.viewProvider = viewProvider;
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventorySelectMaterialPresenter get() {
    // Each call constructs a new presenter and asks each provider again; whether those providers
    // return shared objects depends on how they were bound.
    return new InventorySelectMaterialPresenter(viewProvider.get(), inventoryServiceProvider.get());
  }

  public static InventorySelectMaterialPresenter_Factory create(
      Provider<InventorySelectMaterialContract.View> viewProvider,
      Provider<InventoryService> inventoryServiceProvider) {
    return new InventorySelectMaterialPresenter_Factory(viewProvider, inventoryServiceProvider);
  }

  /**
   * Builds the presenter directly for callers that already hold both dependencies.
   */
  public static InventorySelectMaterialPresenter newInventorySelectMaterialPresenter(
      InventorySelectMaterialContract.View view, InventoryService inventoryService) {
    return new InventorySelectMaterialPresenter(view, inventoryService);
  }
}

/*
 * Builds InventoryHistoryDetailPresenter from an InventoryService provider and a detail view
 * provider.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryHistoryDetailPresenter_Factory
    implements Factory<InventoryHistoryDetailPresenter> {
  private final Provider<InventoryService> serviceProvider;

  private final Provider<InventoryHistoryDetailContrat.View> viewProvider;

  public InventoryHistoryDetailPresenter_Factory(
      Provider<InventoryService> serviceProvider,
      Provider<InventoryHistoryDetailContrat.View> viewProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public InventoryHistoryDetailPresenter get() {
    // Makes a new presenter on every call, passing the service first and then the view. Nothing is
    // cached here, so any sharing depends on how the component wraps this factory.
    return new InventoryHistoryDetailPresenter(serviceProvider.get(), viewProvider.get());
  }

  public static InventoryHistoryDetailPresenter_Factory create(
      Provider<InventoryService> serviceProvider,
      Provider<InventoryHistoryDetailContrat.View> viewProvider) {
    return new InventoryHistoryDetailPresenter_Factory(serviceProvider, viewProvider);
  }
}

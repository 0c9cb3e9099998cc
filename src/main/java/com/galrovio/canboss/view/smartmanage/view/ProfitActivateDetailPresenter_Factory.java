/*
 * Builds a new ProfitActivateDetailPresenter on each get by reading the view, SmartManagerService
 * and StoreHolder providers and passing them to the injected constructor. Nothing is cached here,
 * so two get calls yield two presenters, and those presenters share whatever objects the providers
 * return. create is a static shorthand for the constructor.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitActivateDetailPresenter_Factory implements Factory<ProfitActivateDetailPresenter> {
  private final Provider<ProfitActivateDetailContract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  private final Provider<StoreHolder> storeHolderProvider;

  public ProfitActivateDetailPresenter_Factory(
      Provider<ProfitActivateDetailContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider,
      Provider<StoreHolder> storeHolderProvider) {
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
    this.storeHolderProvider = storeHolderProvider;
  }

  @Override
  public ProfitActivateDetailPresenter get() {
    // The argument order must match the presenter constructor: view, then service, then store
    // holder.
    return new ProfitActivateDetailPresenter(viewProvider.get(), smartManagerServiceProvider.get(), storeHolderProvider.get());
  }

  public static ProfitActivateDetailPresenter_Factory create(
      Provider<ProfitActivateDetailContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider,
      Provider<StoreHolder> storeHolderProvider) {
    return new ProfitActivateDetailPresenter_Factory(viewProvider, smartManagerServiceProvider, storeHolderProvider);
  }
}

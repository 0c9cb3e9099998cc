/*
 * Dagger factory that builds SpeedActivatePresenter from providers of its view,
 * SmartManagerService and StoreHolder.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedActivatePresenter_Factory implements Factory<SpeedActivatePresenter> {
  /**
   * Providers are kept rather than resolved values, so each get can draw instances from them at
   * that moment.
   */
  private final Provider<SpeedActivateContract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  private final Provider<StoreHolder> storeHolderProvider;

  public SpeedActivatePresenter_Factory(
          Provider<SpeedActivateContract.View> viewProvider, Provider<SmartManagerService> smartManagerServiceProvider, Provider<StoreHolder> storeHolderProvider) {
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
    this.storeHolderProvider = storeHolderProvider;
  }

  @Override
  public SpeedActivatePresenter get() {
    // Each call resolves all three providers and constructs a new presenter, passing them in
    // constructor order: view, service, store holder.
    return new SpeedActivatePresenter(viewProvider.get(), smartManagerServiceProvider.get(), storeHolderProvider.get());
  }

  /**
   * Only stores the providers; no dependency is fetched until get is called.
   */
  public static SpeedActivatePresenter_Factory create(
      Provider<SpeedActivateContract.View> viewProvider, Provider<SmartManagerService> smartManagerServiceProvider, Provider<StoreHolder> storeHolderProvider) {
    return new SpeedActivatePresenter_Factory(viewProvider, smartManagerServiceProvider, storeHolderProvider);
  }
}

/*
 * Builds SpeedActivateLookExceptionDishPresenter for the injector from three providers: the View
 * bound by the module, SmartManagerService and StoreHolder. The constructor and the static create
 * method produce the same factory.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedActivateLookExceptionDishPresenter_Factory implements Factory<SpeedActivateLookExceptionDishPresenter> {
  private final Provider<SpeedActivateLookExceptionDishContract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  private final Provider<StoreHolder> storeHolderProvider;

  public SpeedActivateLookExceptionDishPresenter_Factory(
      Provider<SpeedActivateLookExceptionDishContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider,
      Provider<StoreHolder> storeHolderProvider) {
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
    this.storeHolderProvider = storeHolderProvider;
  }

  @Override
  public SpeedActivateLookExceptionDishPresenter get() {
    // Creates a new presenter on each call and reads each provider once, in the constructor's
    // argument order. Nothing is cached here, so getting one presenter per activity depends on the
    // component calling this once per inject.
    return new SpeedActivateLookExceptionDishPresenter(
        viewProvider.get(), smartManagerServiceProvider.get(), storeHolderProvider.get());
  }

  public static SpeedActivateLookExceptionDishPresenter_Factory create(
      Provider<SpeedActivateLookExceptionDishContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider,
      Provider<StoreHolder> storeHolderProvider) {
    return new SpeedActivateLookExceptionDishPresenter_Factory(
        viewProvider, smartManagerServiceProvider, storeHolderProvider);
  }
}

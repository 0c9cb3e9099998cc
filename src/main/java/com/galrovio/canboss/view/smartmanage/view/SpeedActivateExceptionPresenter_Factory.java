/*
 * Builds SpeedActivateExceptionPresenter instances for dependency injection from three providers:
 * the contract View, SmartManagerService and StoreHolder. The static create method and the
 * constructor are interchangeable ways to get a factory; get() is what the injector calls each
 * time a presenter is needed.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedActivateExceptionPresenter_Factory implements Factory<SpeedActivateExceptionPresenter> {
  private final Provider<SpeedActivateExceptionContract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  private final Provider<StoreHolder> storeHolderProvider;

  public SpeedActivateExceptionPresenter_Factory(
      Provider<SpeedActivateExceptionContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider,
      Provider<StoreHolder> storeHolderProvider) {
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
    this.storeHolderProvider = storeHolderProvider;
  }

  @Override
  public SpeedActivateExceptionPresenter get() {
    return new SpeedActivateExceptionPresenter(
        viewProvider.get(), smartManagerServiceProvider.get(), storeHolderProvider.get());
  }

  public static SpeedActivateExceptionPresenter_Factory create(
      Provider<SpeedActivateExceptionContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider,
      Provider<StoreHolder> storeHolderProvider) {
    return new SpeedActivateExceptionPresenter_Factory(
        viewProvider, smartManagerServiceProvider, storeHolderProvider);
  }
}

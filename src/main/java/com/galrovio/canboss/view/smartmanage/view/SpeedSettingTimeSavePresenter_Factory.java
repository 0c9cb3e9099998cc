/*
 * Dagger factory for the presenter. It holds one provider per constructor argument, and on every
 * get() it asks each provider and builds a new presenter, so nothing is cached here.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedSettingTimeSavePresenter_Factory
  implements Factory<SpeedSettingTimeSavePresenter> {
  private final Provider<SpeedSettingTimeSaveContract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  private final Provider<StoreHolder> storeHolderProvider;

  public SpeedSettingTimeSavePresenter_Factory(
      Provider<SpeedSettingTimeSaveContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider,
      Provider<StoreHolder> storeHolderProvider) {  
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
    this.storeHolderProvider = storeHolderProvider;
  }

  @Override
  public SpeedSettingTimeSavePresenter get() {  
    // Providers are asked in constructor order: view, then service, then store holder. Each call
    // yields a separate presenter instance.
    return new SpeedSettingTimeSavePresenter(viewProvider.get(), smartManagerServiceProvider.get(), storeHolderProvider.get());
  }

  /**
   * The static create only wraps the three providers, and nothing is resolved until get() runs.
   */
  public static SpeedSettingTimeSavePresenter_Factory create(
      Provider<SpeedSettingTimeSaveContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider,
      Provider<StoreHolder> storeHolderProvider) {  
    return new SpeedSettingTimeSavePresenter_Factory(viewProvider, smartManagerServiceProvider, storeHolderProvider);
  }
}

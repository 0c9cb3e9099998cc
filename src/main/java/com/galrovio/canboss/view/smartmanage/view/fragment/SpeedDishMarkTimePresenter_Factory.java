/*
 * Dagger factory that builds a new SpeedDishMarkTimePresenter on each get call. It reads the view
 * and the SmartManagerService from their providers at that moment, and create only stores the two
 * providers.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedDishMarkTimePresenter_Factory implements Factory<SpeedDishMarkTimePresenter> {
  private final Provider<SpeedDishMarkTimeContract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  public SpeedDishMarkTimePresenter_Factory(
      Provider<SpeedDishMarkTimeContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
  }

  @Override
  public SpeedDishMarkTimePresenter get() {
    // Each call constructs a separate presenter; sharing one depends on how this factory is
    // wrapped.
    return new SpeedDishMarkTimePresenter(viewProvider.get(), smartManagerServiceProvider.get());
  }

  public static SpeedDishMarkTimePresenter_Factory create(
      Provider<SpeedDishMarkTimeContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {
    return new SpeedDishMarkTimePresenter_Factory(viewProvider, smartManagerServiceProvider);
  }
}

/*
 * Dagger factory that builds SpeedDishDayMarkTimeDetailPresenter from a view provider and a
 * SmartManagerService provider.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedDishDayMarkTimeDetailPresenter_Factory implements Factory<SpeedDishDayMarkTimeDetailPresenter> {
  private final Provider<SpeedDishDayMarkTimeDetailContract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  public SpeedDishDayMarkTimeDetailPresenter_Factory(
          Provider<SpeedDishDayMarkTimeDetailContract.View> viewProvider, Provider<SmartManagerService> smartManagerServiceProvider) {
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
  }

  /**
   * Every get builds a new presenter and asks both providers again, so any sharing of instances
   * must come from the providers or the component's scope.
   */
  @Override
  public SpeedDishDayMarkTimeDetailPresenter get() {
    return new SpeedDishDayMarkTimeDetailPresenter(viewProvider.get(), smartManagerServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get.
   */
  public static SpeedDishDayMarkTimeDetailPresenter_Factory create(
      Provider<SpeedDishDayMarkTimeDetailContract.View> viewProvider, Provider<SmartManagerService> smartManagerServiceProvider) {
    return new SpeedDishDayMarkTimeDetailPresenter_Factory(viewProvider, smartManagerServiceProvider);
  }
}

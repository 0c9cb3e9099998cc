/*
 * Dagger factory that builds the presenter, taking the view and the service from their providers
 * at the moment get is called.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitGrossRateDishLowestTop10Presenter_Factory
    implements Factory<ProfitGrossRateDishLowestTop10Presenter> {
  private final Provider<ProfitGrossRateDishLowestTop10Contract.View> viewProvider;
  private final Provider<SmartManagerService> smartManagerServiceProvider;

  public ProfitGrossRateDishLowestTop10Presenter_Factory(
      Provider<ProfitGrossRateDishLowestTop10Contract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
  }

  @Override
  public ProfitGrossRateDishLowestTop10Presenter get() {
    // Nothing is cached here, so each get call returns a new presenter.
    return new ProfitGrossRateDishLowestTop10Presenter(
        viewProvider.get(), smartManagerServiceProvider.get());
  }

  public static ProfitGrossRateDishLowestTop10Presenter_Factory create(
      Provider<ProfitGrossRateDishLowestTop10Contract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {
    return new ProfitGrossRateDishLowestTop10Presenter_Factory(viewProvider, smartManagerServiceProvider);
  }
}

/*
 * Builds presenters from a view provider and a service provider, creating one presenter for each
 * get call.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitOrderRateDishLowestTop10Presenter_Factory implements Factory<ProfitOrderRateDishLowestTop10Presenter> {
  private final Provider<ProfitOrderRateDishLowestTop10Contract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  public ProfitOrderRateDishLowestTop10Presenter_Factory(
      Provider<ProfitOrderRateDishLowestTop10Contract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
  }

  @Override
  public ProfitOrderRateDishLowestTop10Presenter get() {
    // Both providers are asked again on every call and a new presenter is built each time. Nothing
    // is cached here.
    return new ProfitOrderRateDishLowestTop10Presenter(viewProvider.get(), smartManagerServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor. It neither queries the providers nor builds a presenter.
   */
  public static ProfitOrderRateDishLowestTop10Presenter_Factory create(
      Provider<ProfitOrderRateDishLowestTop10Contract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {
    return new ProfitOrderRateDishLowestTop10Presenter_Factory(viewProvider, smartManagerServiceProvider);
  }
}

/*
 * Dagger factory for the presenter. It keeps the view and service providers and, on each get(),
 * builds a new presenter from their current values, keeping no instance of its own. create is the
 * static entry point that wires the two providers.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitGrossRateOptimizeNoticePresenter_Factory implements Factory<ProfitGrossRateOptimizeNoticePresenter> {
  private final Provider<ProfitGrossRateOptimizeNoticeContract.View> viewProvider;

  private final Provider<SmartManagerService> serviceProvider;

  public ProfitGrossRateOptimizeNoticePresenter_Factory(
      Provider<ProfitGrossRateOptimizeNoticeContract.View> viewProvider,
      Provider<SmartManagerService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProfitGrossRateOptimizeNoticePresenter get() {
    // No caching happens here. Repeated calls give separate presenters, all bound to the same view
    // if the provider returns one view.
    return new ProfitGrossRateOptimizeNoticePresenter(viewProvider.get(), serviceProvider.get());
  }

  public static ProfitGrossRateOptimizeNoticePresenter_Factory create(
      Provider<ProfitGrossRateOptimizeNoticeContract.View> viewProvider,
      Provider<SmartManagerService> serviceProvider) {
    return new ProfitGrossRateOptimizeNoticePresenter_Factory(viewProvider, serviceProvider);
  }
}

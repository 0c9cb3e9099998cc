/*
 * Creates a new ProfitDishAdjustNoticePresenter on every get from the view and service providers,
 * in constructor order. No instance is kept, so each get returns a separate presenter. create is a
 * static shorthand for the constructor.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitDishAdjustNoticePresenter_Factory implements Factory<ProfitDishAdjustNoticePresenter> {
  private final Provider<ProfitDishAdjustNoticeContract.View> viewProvider;

  private final Provider<SmartManagerService> serviceProvider;

  public ProfitDishAdjustNoticePresenter_Factory(
      Provider<ProfitDishAdjustNoticeContract.View> viewProvider,
      Provider<SmartManagerService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProfitDishAdjustNoticePresenter get() {
    // The view provider comes first and the service second, matching the presenter constructor.
    return new ProfitDishAdjustNoticePresenter(viewProvider.get(), serviceProvider.get());
  }

  public static ProfitDishAdjustNoticePresenter_Factory create(
      Provider<ProfitDishAdjustNoticeContract.View> viewProvider,
      Provider<SmartManagerService> serviceProvider) {
    return new ProfitDishAdjustNoticePresenter_Factory(viewProvider, serviceProvider);
  }
}

/*
 * Builds GrossMarginRateDetailPresenter instances: get constructs one with the provided view, then
 * sets its CostService field through the members injector, so the returned presenter is fully
 * wired. Each get makes a new presenter; any scoping is applied by whatever wraps this factory.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrossMarginRateDetailPresenter_Factory
    implements Factory<GrossMarginRateDetailPresenter> {
  private final Provider<GrossMarginRateDetailContract.View> viewProvider;

  private final Provider<CostService> mCostServiceProvider;

  public GrossMarginRateDetailPresenter_Factory(
      Provider<GrossMarginRateDetailContract.View> viewProvider,
      Provider<CostService> mCostServiceProvider) {
    this.viewProvider = viewProvider;
    this.mCostServiceProvider = mCostServiceProvider;
  }

  @Override
  public GrossMarginRateDetailPresenter get() {
    // Construction and field injection happen in this order because the service field can only be
    // set on an existing instance.
    GrossMarginRateDetailPresenter instance =
        new GrossMarginRateDetailPresenter(viewProvider.get());
    GrossMarginRateDetailPresenter_MembersInjector.injectMCostService(instance, mCostServiceProvider.get());
    return instance;
  }

  public static GrossMarginRateDetailPresenter_Factory create(
      Provider<GrossMarginRateDetailContract.View> viewProvider,
      Provider<CostService> mCostServiceProvider) {
    return new GrossMarginRateDetailPresenter_Factory(viewProvider, mCostServiceProvider);
  }

  /**
   * Only calls the constructor, so the result still has a null mCostService until it is injected
   * separately.
   */
  public static GrossMarginRateDetailPresenter newGrossMarginRateDetailPresenter(
      GrossMarginRateDetailContract.View view) {
    return new GrossMarginRateDetailPresenter(view);
  }
}

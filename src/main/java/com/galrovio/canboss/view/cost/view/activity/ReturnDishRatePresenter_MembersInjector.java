/*
 * Fills the mCostService field of an existing ReturnDishRatePresenter from a Provider. It can run
 * through injectMembers, or through the static injectMCostService that
 * ReturnDishRatePresenter_Factory calls right after construction.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnDishRatePresenter_MembersInjector implements MembersInjector<ReturnDishRatePresenter> {
  private final Provider<CostService> mCostServiceProvider;

  public ReturnDishRatePresenter_MembersInjector(Provider<CostService> mCostServiceProvider) {
    this.mCostServiceProvider = mCostServiceProvider;
  }

  public static MembersInjector<ReturnDishRatePresenter> create(
      Provider<CostService> mCostServiceProvider) {
    return new ReturnDishRatePresenter_MembersInjector(mCostServiceProvider);
  }

  @Override
  public void injectMembers(ReturnDishRatePresenter instance) {
    injectMCostService(instance, mCostServiceProvider.get());
  }

  public static void injectMCostService(ReturnDishRatePresenter instance, CostService mCostService) {
    // A direct field write, so the presenter's field must stay visible within this package.
    instance.mCostService = mCostService;
  }
}

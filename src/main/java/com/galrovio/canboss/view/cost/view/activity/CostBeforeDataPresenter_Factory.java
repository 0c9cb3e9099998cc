/*
 * Dagger factory that builds CostBeforeDataPresenter in two steps: the constructor takes the view,
 * then the members injector sets mCostService. Two steps are needed because the presenter takes
 * the service by field injection, not through its constructor.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostBeforeDataPresenter_Factory implements Factory<CostBeforeDataPresenter> {
  private final Provider<CostBeforeDataContract.View> viewProvider;
  
  private final Provider<CostService> mCostServiceProvider;
  
  public CostBeforeDataPresenter_Factory(
      Provider<CostBeforeDataContract.View> viewProvider,
      Provider<CostService> mCostServiceProvider) {
    this.viewProvider = viewProvider;
    this.mCostServiceProvider = mCostServiceProvider;
  }
  
  @SuppressWarnings("non-nullable")
  @Override
  public CostBeforeDataPresenter get() {
    // Providers are resolved on each get, so every call gives a new presenter.
    CostBeforeDataPresenter instance = new CostBeforeDataPresenter(viewProvider.get());
    // Without this step, getCostIndexData would dereference a null mCostService.
    CostBeforeDataPresenter_MembersInjector.injectMCostService(instance, mCostServiceProvider.get());
    return instance;
  }
  
  public static CostBeforeDataPresenter_Factory create(
      Provider<CostBeforeDataContract.View> viewProvider,
      Provider<CostService> mCostServiceProvider) {
    return new CostBeforeDataPresenter_Factory(viewProvider, mCostServiceProvider);
  }
  
  /**
   * Builds with the view only, so the caller must set mCostService before the first
   * getCostIndexData.
   */
  @SuppressWarnings("non-nullable")
  public static CostBeforeDataPresenter newCostBeforeDataPresenter(
      CostBeforeDataContract.View view) {
    return new CostBeforeDataPresenter(view);
  }
}

/*
 * Dagger members injector that sets CostBeforeDataPresenter's CostService field after
 * construction. The presenter factory uses it for the second step of building.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.model.api.CostService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostBeforeDataPresenter_MembersInjector 
    implements MembersInjector<CostBeforeDataPresenter> {
  private final Provider<CostService> mCostServiceProvider;
  
  public CostBeforeDataPresenter_MembersInjector(Provider<CostService> mCostServiceProvider) {
    this.mCostServiceProvider = mCostServiceProvider;
  }
  
  public static MembersInjector<CostBeforeDataPresenter> create(
      Provider<CostService> mCostServiceProvider) {
    return new CostBeforeDataPresenter_MembersInjector(mCostServiceProvider);
  }
  
  @Override
  public void injectMembers(CostBeforeDataPresenter instance) {
    injectMCostService(instance, mCostServiceProvider.get());
  }
  
  /**
   * Assigns the package-private field directly, which is why the field is not private.
   */
  public static void injectMCostService(
      CostBeforeDataPresenter instance, CostService mCostService) {
    instance.mCostService = mCostService;
  }
}

/*
 * Builds a new ProfitPriceAdjustPresenter on each get, taking the view and the SmartManagerService
 * from the two providers at that moment. create only stores the providers; no presenter exists
 * until get is called.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitPriceAdjustPresenter_Factory implements Factory<ProfitPriceAdjustPresenter> {
  private final Provider<ProfitPriceAdjustContract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  public ProfitPriceAdjustPresenter_Factory(
      Provider<ProfitPriceAdjustContract.View> viewProvider, 
      Provider<SmartManagerService> smartManagerServiceProvider) {
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
  }

  @Override
  public ProfitPriceAdjustPresenter get() {  
    // No instance is kept, so two get calls produce two separate presenters. The view provider is
    // read before the service provider.
    return new ProfitPriceAdjustPresenter(viewProvider.get(), smartManagerServiceProvider.get());
  }

  public static ProfitPriceAdjustPresenter_Factory create(
      Provider<ProfitPriceAdjustContract.View> viewProvider, 
      Provider<SmartManagerService> smartManagerServiceProvider) { 
    return new ProfitPriceAdjustPresenter_Factory(viewProvider, smartManagerServiceProvider);
  }
}

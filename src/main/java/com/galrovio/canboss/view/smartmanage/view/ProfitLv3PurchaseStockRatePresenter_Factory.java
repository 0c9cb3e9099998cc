/*
 * Factory that builds a new presenter on every get call, reading the view and the service from
 * their providers at that moment.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitLv3PurchaseStockRatePresenter_Factory implements Factory<ProfitLv3PurchaseStockRatePresenter> {
  private final Provider<ProfitLv3PurchaseStockRateContract.View> viewProvider;
  private final Provider<SmartManagerService> smartManagerServiceProvider;

  public ProfitLv3PurchaseStockRatePresenter_Factory(
      Provider<ProfitLv3PurchaseStockRateContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {  
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
  }

  @Override
  public ProfitLv3PurchaseStockRatePresenter get() {  
    // Providers are read in constructor-argument order, view first and service second. Nothing is
    // cached, so two get calls give two presenters that share whatever the providers return.
    return new ProfitLv3PurchaseStockRatePresenter(viewProvider.get(), smartManagerServiceProvider.get());
  }

  public static ProfitLv3PurchaseStockRatePresenter_Factory create(
      Provider<ProfitLv3PurchaseStockRateContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {  
    return new ProfitLv3PurchaseStockRatePresenter_Factory(viewProvider, smartManagerServiceProvider);
  }
}

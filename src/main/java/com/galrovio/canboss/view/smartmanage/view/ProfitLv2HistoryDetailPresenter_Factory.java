/*
 * Builds ProfitLv2HistoryDetailPresenter instances from two providers, one for the view and one
 * for SmartManagerService.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitLv2HistoryDetailPresenter_Factory implements Factory<ProfitLv2HistoryDetailPresenter> {
  private final Provider<ProfitLv2HistoryDetailContract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  public ProfitLv2HistoryDetailPresenter_Factory(
      Provider<ProfitLv2HistoryDetailContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {  
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
  }

  @Override
  public ProfitLv2HistoryDetailPresenter get() {  
    // Each get asks both providers again and returns a new presenter. Nothing is cached here, so
    // any sharing of instances depends on the providers.
    return new ProfitLv2HistoryDetailPresenter(viewProvider.get(), smartManagerServiceProvider.get());
  }

  public static ProfitLv2HistoryDetailPresenter_Factory create(
      Provider<ProfitLv2HistoryDetailContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {  
    return new ProfitLv2HistoryDetailPresenter_Factory(viewProvider, smartManagerServiceProvider);
  }
}

/*
 * Builds ProfitLv2HistoryRecordPresenter instances from a view provider and a SmartManagerService
 * provider.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitLv2HistoryRecordPresenter_Factory implements Factory<ProfitLv2HistoryRecordPresenter> {
  private final Provider<ProfitLv2HistoryRecordContract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  public ProfitLv2HistoryRecordPresenter_Factory(
      Provider<ProfitLv2HistoryRecordContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {  
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
  }

  @Override
  public ProfitLv2HistoryRecordPresenter get() {  
    // Each get asks both providers again and returns a new presenter. Nothing is cached here, so
    // any sharing of instances depends on the providers.
    return new ProfitLv2HistoryRecordPresenter(viewProvider.get(), smartManagerServiceProvider.get());
  }

  public static ProfitLv2HistoryRecordPresenter_Factory create(
      Provider<ProfitLv2HistoryRecordContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {  
    return new ProfitLv2HistoryRecordPresenter_Factory(viewProvider, smartManagerServiceProvider);
  }
}

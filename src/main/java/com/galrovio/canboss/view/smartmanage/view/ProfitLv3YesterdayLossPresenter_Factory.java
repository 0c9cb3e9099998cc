/*
 * Builds a new ProfitLv3YesterdayLossPresenter on every get() call, so no presenter instance is
 * kept here. It takes the view and the SmartManagerService from their two providers at the moment
 * of the call. create is the static way to wire both providers in.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitLv3YesterdayLossPresenter_Factory
    implements Factory<ProfitLv3YesterdayLossPresenter> {
  private final Provider<ProfitLv3YesterdayLossContract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  public ProfitLv3YesterdayLossPresenter_Factory(
      Provider<ProfitLv3YesterdayLossContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
  }

  /**
   * Both providers are asked again on each call, in view-then-service order to match the presenter
   * constructor's arguments.
   */
  @Override
  public ProfitLv3YesterdayLossPresenter get() {
    return new ProfitLv3YesterdayLossPresenter(
        viewProvider.get(), smartManagerServiceProvider.get());
  }

  public static ProfitLv3YesterdayLossPresenter_Factory create(
      Provider<ProfitLv3YesterdayLossContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {
    return new ProfitLv3YesterdayLossPresenter_Factory(viewProvider, smartManagerServiceProvider);
  }
}

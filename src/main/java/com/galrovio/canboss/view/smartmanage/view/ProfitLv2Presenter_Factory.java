/*
 * Supplies ProfitLv2Presenter instances to Dagger. get() builds a new presenter on every call,
 * taking the view and the SmartManagerService from the two providers passed in at construction.
 * create() is a static shorthand for the constructor.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitLv2Presenter_Factory implements Factory<ProfitLv2Presenter> {
  private final Provider<ProfitLv2Contract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  public ProfitLv2Presenter_Factory(
      Provider<ProfitLv2Contract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
  }

  @Override
  public ProfitLv2Presenter get() {
    // Each provider is asked for its value on every call, so whether the view or the service is
    // shared depends on how those providers are scoped.
    return new ProfitLv2Presenter(viewProvider.get(), smartManagerServiceProvider.get());
  }

  public static ProfitLv2Presenter_Factory create(
      Provider<ProfitLv2Contract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {
    return new ProfitLv2Presenter_Factory(viewProvider, smartManagerServiceProvider);
  }
}

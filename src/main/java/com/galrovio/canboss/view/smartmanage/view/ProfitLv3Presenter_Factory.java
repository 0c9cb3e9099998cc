/*
 * Supplies ProfitLv3Presenter instances for Dagger. Each get call takes a view and a
 * SmartManagerService from the two providers and builds a new presenter, so no instance is cached
 * here. create only wraps the providers; nothing is resolved until get runs.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitLv3Presenter_Factory implements Factory<ProfitLv3Presenter> {
  private final Provider<ProfitLv3Contract.View> viewProvider;
  private final Provider<SmartManagerService> costServiceProvider;

  public ProfitLv3Presenter_Factory(
      Provider<ProfitLv3Contract.View> viewProvider,
      Provider<SmartManagerService> costServiceProvider) {
    this.viewProvider = viewProvider;
    this.costServiceProvider = costServiceProvider;
  }

  @Override
  public ProfitLv3Presenter get() {
    return new ProfitLv3Presenter(viewProvider.get(), costServiceProvider.get());
  }

  public static ProfitLv3Presenter_Factory create(
      Provider<ProfitLv3Contract.View> viewProvider,
      Provider<SmartManagerService> costServiceProvider) {
    return new ProfitLv3Presenter_Factory(viewProvider, costServiceProvider);
  }
}

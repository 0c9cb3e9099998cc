/*
 * Dagger factory that builds a ProfitLv2SmallTargetPresenter from a view provider and a service
 * provider. The static create method wires the two providers, and get pulls their values only when
 * a presenter is requested.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfitLv2SmallTargetPresenter_Factory implements Factory<ProfitLv2SmallTargetPresenter> {
  private final Provider<ProfitLv2SmallTargetContract.View> viewProvider;

  private final Provider<SmartManagerService> smartManagerServiceProvider;

  public ProfitLv2SmallTargetPresenter_Factory(
      Provider<ProfitLv2SmallTargetContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {
    this.viewProvider = viewProvider;
    this.smartManagerServiceProvider = smartManagerServiceProvider;
  }

  @Override
  public ProfitLv2SmallTargetPresenter get() {
    // No caching: each get constructs a new presenter holding whatever the two providers return at
    // that moment.
    return new ProfitLv2SmallTargetPresenter(viewProvider.get(), smartManagerServiceProvider.get());
  }

  public static ProfitLv2SmallTargetPresenter_Factory create(
      Provider<ProfitLv2SmallTargetContract.View> viewProvider,
      Provider<SmartManagerService> smartManagerServiceProvider) {
    return new ProfitLv2SmallTargetPresenter_Factory(viewProvider, smartManagerServiceProvider);
  }
}

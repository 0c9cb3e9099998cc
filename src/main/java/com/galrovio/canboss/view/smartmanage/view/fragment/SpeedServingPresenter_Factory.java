/*
 * Builds presenters for injection. Each get() call constructs a new SpeedServingPresenter from
 * whatever the view and service providers return, so nothing is cached here, and create is the
 * static way to build a factory from those two providers.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedServingPresenter_Factory implements Factory<SpeedServingPresenter> {
  private final Provider<SpeedServingContract.View> viewProvider;
  private final Provider<SmartManagerService> managerServiceProvider;

  public SpeedServingPresenter_Factory(Provider<SpeedServingContract.View> viewProvider, Provider<SmartManagerService> managerServiceProvider) {
    this.viewProvider = viewProvider;
    this.managerServiceProvider = managerServiceProvider;
  }

  @Override
  public SpeedServingPresenter get() {
    return new SpeedServingPresenter(viewProvider.get(), managerServiceProvider.get());
  }

  public static SpeedServingPresenter_Factory create(Provider<SpeedServingContract.View> viewProvider, Provider<SmartManagerService> managerServiceProvider) {
    return new SpeedServingPresenter_Factory(viewProvider, managerServiceProvider);
  }
}

/*
 * Dagger factory that builds a new SplashPresenter on every get call, pulling the view and
 * MainService from their providers at that moment; it keeps no instance between calls.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.model.api.MainService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.View> viewProvider;

  private final Provider<MainService> serviceProvider;

  public SplashPresenter_Factory(
      Provider<SplashContract.View> viewProvider, Provider<MainService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SplashPresenter get() {
    return new SplashPresenter(viewProvider.get(), serviceProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static SplashPresenter_Factory create(
      Provider<SplashContract.View> viewProvider, Provider<MainService> serviceProvider) {
    return new SplashPresenter_Factory(viewProvider, serviceProvider);
  }
}

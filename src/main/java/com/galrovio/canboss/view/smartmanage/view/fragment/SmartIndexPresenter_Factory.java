/*
 * Dagger factory that builds a new SmartIndexPresenter on each get call, taking the view and the
 * SmartManagerService from their providers at that moment.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartIndexPresenter_Factory implements Factory<SmartIndexPresenter> {
  private final Provider<SmartIndexContract.View> viewProvider;

  private final Provider<SmartManagerService> serviceProvider;

  public SmartIndexPresenter_Factory(
      Provider<SmartIndexContract.View> viewProvider,
      Provider<SmartManagerService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SmartIndexPresenter get() {
    // Nothing is fetched in create or the constructor. Both providers are read only here, once per
    // presenter built.
    return new SmartIndexPresenter(viewProvider.get(), serviceProvider.get());
  }

  public static SmartIndexPresenter_Factory create(
      Provider<SmartIndexContract.View> viewProvider,
      Provider<SmartManagerService> serviceProvider) {
    return new SmartIndexPresenter_Factory(viewProvider, serviceProvider);
  }
}

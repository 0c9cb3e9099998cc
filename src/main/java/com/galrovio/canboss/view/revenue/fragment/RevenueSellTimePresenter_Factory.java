/*
 * Builds a RevenueSellTimePresenter in two steps. The constructor takes the view from one
 * provider, and the service is then written onto the finished object through the members injector.
 * Each get() makes a new presenter and asks both providers again.
 */
package com.galrovio.canboss.view.revenue.fragment;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevenueSellTimePresenter_Factory implements Factory<RevenueSellTimePresenter> {
  private final Provider<RevenueSellTimeContract.View> viewProvider;

  private final Provider<RevenueService> serviceProvider;

  public RevenueSellTimePresenter_Factory(
      Provider<RevenueSellTimeContract.View> viewProvider,
      Provider<RevenueService> serviceProvider) {  
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RevenueSellTimePresenter get() {  
    // The service is still unset at this point, so the constructor must not depend on it.
    RevenueSellTimePresenter instance = new RevenueSellTimePresenter(viewProvider.get());
    RevenueSellTimePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static RevenueSellTimePresenter_Factory create(
      Provider<RevenueSellTimeContract.View> viewProvider,
      Provider<RevenueService> serviceProvider) {  
    return new RevenueSellTimePresenter_Factory(viewProvider, serviceProvider);
  }

  /**
   * Returns a presenter whose service is left unset; the caller has to inject it before use.
   */
  public static RevenueSellTimePresenter newRevenueSellTimePresenter(RevenueSellTimeContract.View view) {
    return new RevenueSellTimePresenter(view);
  }
}

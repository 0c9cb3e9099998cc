/*
 * Fills the service field of an already built RevenueSellTimePresenter, taking a fresh value from
 * the provider on each injectMembers call.
 */
package com.galrovio.canboss.view.revenue.fragment;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueSellTimePresenter_MembersInjector 
    implements MembersInjector<RevenueSellTimePresenter> {
  private final Provider<RevenueService> serviceProvider;

  public RevenueSellTimePresenter_MembersInjector(
      Provider<RevenueService> serviceProvider) {  
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RevenueSellTimePresenter> create(
      Provider<RevenueService> serviceProvider) {  
      return new RevenueSellTimePresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(RevenueSellTimePresenter instance) {  
    injectService(instance, serviceProvider.get());
  }

  /**
   * Writes the field directly, so service must stay visible to this package. A null service is
   * stored unchanged.
   */
  public static void injectService(
      RevenueSellTimePresenter instance, RevenueService service) {  
    instance.service = service;
  }
}

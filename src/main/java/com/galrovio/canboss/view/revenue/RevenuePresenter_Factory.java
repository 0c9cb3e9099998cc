/*
 * Creates a new revenue presenter on every get, passing the service first and the view second to
 * its constructor. Unlike the order detail presenter, both dependencies arrive through the
 * constructor, so nothing is set after construction.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevenuePresenter_Factory implements Factory<RevenuePresenter> {
  private final Provider<RevenueService> revenueServiceProvider;

  private final Provider<RevenueContract.View> revenueViewProvider;

  public RevenuePresenter_Factory(
      Provider<RevenueService> revenueServiceProvider,
      Provider<RevenueContract.View> revenueViewProvider) {  
    this.revenueServiceProvider = revenueServiceProvider;
    this.revenueViewProvider = revenueViewProvider;
  }

  @Override
  public RevenuePresenter get() {  
    return new RevenuePresenter(revenueServiceProvider.get(), revenueViewProvider.get());
  }

  public static RevenuePresenter_Factory create(
      Provider<RevenueService> revenueServiceProvider,
      Provider<RevenueContract.View> revenueViewProvider) {  
    return new RevenuePresenter_Factory(revenueServiceProvider, revenueViewProvider);
  }
}

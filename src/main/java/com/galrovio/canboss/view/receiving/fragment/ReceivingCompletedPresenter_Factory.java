/*
 * A Dagger Factory that builds a new ReceivingCompletedPresenter on every get() call, taking the
 * service and the view from the two providers given to create().
 */
package com.galrovio.canboss.view.receiving.fragment;

import com.galrovio.canboss.model.api.ReceivingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivingCompletedPresenter_Factory
    implements Factory<ReceivingCompletedPresenter> {
  private final Provider<ReceivingService> receivingServiceProvider;
  private final Provider<ReceivingCompletedContract.View> viewProvider;

  public ReceivingCompletedPresenter_Factory(
      Provider<ReceivingService> receivingServiceProvider,
      Provider<ReceivingCompletedContract.View> viewProvider) {
    this.receivingServiceProvider = receivingServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReceivingCompletedPresenter get() {
    // The arguments follow the constructor's order, service first and view second. Both providers
    // are queried on each call, so whether instances are shared depends on those providers.
    return new ReceivingCompletedPresenter(
        receivingServiceProvider.get(), viewProvider.get());
  }

  public static ReceivingCompletedPresenter_Factory create(
      Provider<ReceivingService> receivingServiceProvider,
      Provider<ReceivingCompletedContract.View> viewProvider) {
    return new ReceivingCompletedPresenter_Factory(receivingServiceProvider, viewProvider);
  }
}

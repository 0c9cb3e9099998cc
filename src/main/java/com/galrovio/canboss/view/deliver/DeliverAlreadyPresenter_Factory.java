/*
 * Builds a DeliverAlreadyPresenter from two providers, one for the service and one for the view.
 * get constructs a new presenter on every call and reads both providers each time, passing them in
 * the constructor's argument order.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.api.DeliverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverAlreadyPresenter_Factory implements Factory<DeliverAlreadyPresenter> {
  private final Provider<DeliverService> deliverServiceProvider;
  private final Provider<DeliverAlreadyContact.View> viewProvider;

  public DeliverAlreadyPresenter_Factory(Provider<DeliverService> deliverServiceProvider,
      Provider<DeliverAlreadyContact.View> viewProvider) {
    this.deliverServiceProvider = deliverServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeliverAlreadyPresenter get() {
    return new DeliverAlreadyPresenter(deliverServiceProvider.get(), viewProvider.get());
  }

  public static DeliverAlreadyPresenter_Factory create(
      Provider<DeliverService> deliverServiceProvider,
      Provider<DeliverAlreadyContact.View> viewProvider) {
    return new DeliverAlreadyPresenter_Factory(deliverServiceProvider, viewProvider);
  }
}

/*
 * Dagger factory that constructs a new return-list presenter on each get(). It reads the view and
 * DeliverService from their providers at that point, not when the factory itself is made.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.api.DeliverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverReturnPresenter_Factory implements Factory<DeliverReturnPresenter> {
  private final Provider<DeliverReturnContract.View> viewProvider;
  private final Provider<DeliverService> deliverServiceProvider;

  public DeliverReturnPresenter_Factory(Provider<DeliverReturnContract.View> viewProvider, Provider<DeliverService> deliverServiceProvider) {
    this.viewProvider = viewProvider;
    this.deliverServiceProvider = deliverServiceProvider;
  }

  @Override
  public DeliverReturnPresenter get() {
    return new DeliverReturnPresenter(viewProvider.get(), deliverServiceProvider.get());
  }

  public static DeliverReturnPresenter_Factory create(Provider<DeliverReturnContract.View> viewProvider, Provider<DeliverService> deliverServiceProvider) {
    return new DeliverReturnPresenter_Factory(viewProvider, deliverServiceProvider);
  }
}

/*
 * Dagger factory that builds a new return-detail presenter on every get() call. It stores the
 * providers rather than their values, so the view and DeliverService are resolved at that moment
 * for each instance it creates.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.api.DeliverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverReturnDetailPresenter_Factory implements Factory<DeliverReturnDetailPresenter> {
  private final Provider<DeliverReturnDetailContract.View> viewProvider;
  private final Provider<DeliverService> deliverServiceProvider;

  public DeliverReturnDetailPresenter_Factory(Provider<DeliverReturnDetailContract.View> viewProvider, Provider<DeliverService> deliverServiceProvider) {
    this.viewProvider = viewProvider;
    this.deliverServiceProvider = deliverServiceProvider;
  }

  @Override
  public DeliverReturnDetailPresenter get() {
    return new DeliverReturnDetailPresenter(viewProvider.get(), deliverServiceProvider.get());
  }

  public static DeliverReturnDetailPresenter_Factory create(Provider<DeliverReturnDetailContract.View> viewProvider, Provider<DeliverService> deliverServiceProvider) {
    return new DeliverReturnDetailPresenter_Factory(viewProvider, deliverServiceProvider);
  }
}

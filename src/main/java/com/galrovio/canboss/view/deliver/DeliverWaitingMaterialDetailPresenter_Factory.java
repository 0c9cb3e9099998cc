/*
 * Builds a new DeliverWaitingMaterialDetailPresenter on each get(), pulling the view and the
 * DeliverService from their providers in constructor order.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.api.DeliverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverWaitingMaterialDetailPresenter_Factory implements Factory<DeliverWaitingMaterialDetailPresenter> {
  private final Provider<DeliverWaitingMaterialDetailContract.View> viewProvider;

  private final Provider<DeliverService> deliverServiceProvider;

  public DeliverWaitingMaterialDetailPresenter_Factory(Provider<DeliverWaitingMaterialDetailContract.View> viewProvider, Provider<DeliverService> deliverServiceProvider) {
    this.viewProvider = viewProvider;
    this.deliverServiceProvider = deliverServiceProvider;
  }

  @Override
  public DeliverWaitingMaterialDetailPresenter get() {
    // Nothing is cached here: each get() makes a fresh presenter and asks both providers again, so
    // any reuse of one presenter must come from the caller.
    return new DeliverWaitingMaterialDetailPresenter(viewProvider.get(), deliverServiceProvider.get());
  }

  public static DeliverWaitingMaterialDetailPresenter_Factory create(Provider<DeliverWaitingMaterialDetailContract.View> viewProvider, Provider<DeliverService> deliverServiceProvider) {
    return new DeliverWaitingMaterialDetailPresenter_Factory(viewProvider, deliverServiceProvider);
  }
}

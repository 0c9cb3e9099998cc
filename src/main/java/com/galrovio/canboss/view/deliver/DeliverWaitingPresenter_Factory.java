/*
 * Builds a new DeliverWaitingPresenter on every get(), taking the DeliverService and the view from
 * their providers in the order the constructor expects; create() only wraps the two providers.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.api.DeliverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverWaitingPresenter_Factory implements Factory<DeliverWaitingPresenter> {
  private final Provider<DeliverService> deliverServiceProvider;

  private final Provider<DeliverWaitingContract.View> viewProvider;

  public DeliverWaitingPresenter_Factory(Provider<DeliverService> deliverServiceProvider, Provider<DeliverWaitingContract.View> viewProvider) {
    this.deliverServiceProvider = deliverServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeliverWaitingPresenter get() {
    // The service comes first here, the reverse of the detail presenter's factory, to match this
    // constructor's parameter order.
    return new DeliverWaitingPresenter(deliverServiceProvider.get(), viewProvider.get());
  }

  public static DeliverWaitingPresenter_Factory create(Provider<DeliverService> deliverServiceProvider, Provider<DeliverWaitingContract.View> viewProvider) {
    return new DeliverWaitingPresenter_Factory(deliverServiceProvider, viewProvider);
  }
}

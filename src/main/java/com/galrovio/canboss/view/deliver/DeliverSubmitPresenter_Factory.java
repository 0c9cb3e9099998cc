/*
 * Builds a new DeliverSubmitPresenter on every get call. It pulls the view and the deliver service
 * from their providers at that moment and passes them in the constructor's argument order.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.api.DeliverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverSubmitPresenter_Factory implements Factory<DeliverSubmitPresenter> {
  private final Provider<DeliverSubmitContract.View> viewProvider;
  private final Provider<DeliverService> deliverServiceProvider;
  
  public DeliverSubmitPresenter_Factory(
      Provider<DeliverSubmitContract.View> viewProvider, Provider<DeliverService> deliverServiceProvider) {
    this.viewProvider = viewProvider;
    this.deliverServiceProvider = deliverServiceProvider;
  }
  
  @Override
  public DeliverSubmitPresenter get() {
    // Each call resolves both providers again and creates a separate presenter, so any sharing
    // must come from how the providers themselves are scoped.
    return new DeliverSubmitPresenter(viewProvider.get(), deliverServiceProvider.get());
  }
  
  public static DeliverSubmitPresenter_Factory create(
      Provider<DeliverSubmitContract.View> viewProvider, Provider<DeliverService> deliverServiceProvider) {
    return new DeliverSubmitPresenter_Factory(viewProvider, deliverServiceProvider);
  }
}

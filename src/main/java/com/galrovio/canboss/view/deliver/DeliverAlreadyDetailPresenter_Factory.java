/*
 * Builds DeliverAlreadyDetailPresenter from a view provider and a DeliverService provider.
 * create() only stores the providers. Every get() pulls fresh values from both providers and
 * constructs a new presenter.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.model.api.DeliverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverAlreadyDetailPresenter_Factory
    implements Factory<DeliverAlreadyDetailPresenter> {
  @SuppressWarnings("NullableProblems")
  private final Provider<DeliverAlreadyDetailContract.View> viewProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<DeliverService> deliverServiceProvider;

  public DeliverAlreadyDetailPresenter_Factory(
      Provider<DeliverAlreadyDetailContract.View> viewProvider,
      Provider<DeliverService> deliverServiceProvider) {
    this.viewProvider = viewProvider;
    this.deliverServiceProvider = deliverServiceProvider;
  }

  @Override
  public DeliverAlreadyDetailPresenter get() {
    // There are no null checks here, so a null from either provider reaches the presenter's
    // constructor unchanged.
    return new DeliverAlreadyDetailPresenter(viewProvider.get(), deliverServiceProvider.get());
  }

  public static DeliverAlreadyDetailPresenter_Factory create(
      Provider<DeliverAlreadyDetailContract.View> viewProvider,
      Provider<DeliverService> deliverServiceProvider) {
    return new DeliverAlreadyDetailPresenter_Factory(viewProvider, deliverServiceProvider);
  }
}

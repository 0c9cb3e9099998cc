/*
 * Creates ReceivingExaminePresenter instances from two providers, one for the receiving service
 * and one for the view, which create() wires together.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.model.api.ReceivingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivingExaminePresenter_Factory implements Factory<ReceivingExaminePresenter> {
  private final Provider<ReceivingService> receivingServiceProvider;

  private final Provider<ReceivingExamineContract.View> viewProvider;

  public ReceivingExaminePresenter_Factory(
      Provider<ReceivingService> receivingServiceProvider,
      Provider<ReceivingExamineContract.View> viewProvider) {
    this.receivingServiceProvider = receivingServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReceivingExaminePresenter get() {
    // Every get() builds a new presenter and reads both providers again, so whether the service or
    // the view is shared depends only on those providers.
    return new ReceivingExaminePresenter(receivingServiceProvider.get(), viewProvider.get());
  }

  public static ReceivingExaminePresenter_Factory create(
      Provider<ReceivingService> receivingServiceProvider,
      Provider<ReceivingExamineContract.View> viewProvider) {
    return new ReceivingExaminePresenter_Factory(receivingServiceProvider, viewProvider);
  }
}

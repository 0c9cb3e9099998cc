/*
 * Builds a new ReceivingPresenter on every get, from the service and view providers. Nothing is
 * cached here, so each call constructs a new presenter and repeats its receiptMethod lookup.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.model.api.ReceivingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivingPresenter_Factory implements Factory<ReceivingPresenter> {
  private final Provider<ReceivingService> receivingServiceProvider;

  private final Provider<ReceivingContract.ReceivingView> receivingViewProvider;

  public ReceivingPresenter_Factory(
      Provider<ReceivingService> receivingServiceProvider,
      Provider<ReceivingContract.ReceivingView> receivingViewProvider) {
    this.receivingServiceProvider = receivingServiceProvider;
    this.receivingViewProvider = receivingViewProvider;
  }

  /**
   * Providers are read in the order of the constructor's parameters, service first and then view.
   */
  @Override
  public ReceivingPresenter get() {
    return new ReceivingPresenter(receivingServiceProvider.get(), receivingViewProvider.get());
  }

  public static ReceivingPresenter_Factory create(
      Provider<ReceivingService> receivingServiceProvider,
      Provider<ReceivingContract.ReceivingView> receivingViewProvider) {
    return new ReceivingPresenter_Factory(receivingServiceProvider, receivingViewProvider);
  }
}

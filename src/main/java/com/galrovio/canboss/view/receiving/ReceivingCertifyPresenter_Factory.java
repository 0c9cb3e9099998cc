/*
 * Dagger factory that builds a new ReceivingCertifyPresenter on each get(). It pulls the service
 * and the view from their providers at that moment and passes them in the constructor's argument
 * order.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.model.api.ReceivingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivingCertifyPresenter_Factory implements Factory<ReceivingCertifyPresenter> {
  private final Provider<ReceivingService> receivingServiceProvider;

  private final Provider<ReceivingCertifyContract.View> viewProvider;

  public ReceivingCertifyPresenter_Factory(
      Provider<ReceivingService> receivingServiceProvider,
      Provider<ReceivingCertifyContract.View> viewProvider) {  
    this.receivingServiceProvider = receivingServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReceivingCertifyPresenter get() {  
    // Nothing is cached, so two get() calls yield two presenters; whether they share a service or
    // view depends on the providers given to create().
    return new ReceivingCertifyPresenter(receivingServiceProvider.get(), viewProvider.get());
  }

  public static ReceivingCertifyPresenter_Factory create(
      Provider<ReceivingService> receivingServiceProvider,
      Provider<ReceivingCertifyContract.View> viewProvider) {  
    return new ReceivingCertifyPresenter_Factory(receivingServiceProvider, viewProvider);
  }
}

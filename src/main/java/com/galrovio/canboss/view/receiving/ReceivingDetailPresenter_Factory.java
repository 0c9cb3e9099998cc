/*
 * A Dagger factory that builds a new ReceivingDetailPresenter on every get call, reading the
 * service and the view from their providers at that moment rather than at construction. Two gets
 * therefore give two separate presenters, each opening its own subscriptions; create is a static
 * shortcut for the constructor.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.model.api.ReceivingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivingDetailPresenter_Factory implements Factory<ReceivingDetailPresenter> {
  private final Provider<ReceivingService> receivingServiceProvider;

  private final Provider<ReceivingDetailContract.View> viewProvider;

  public ReceivingDetailPresenter_Factory(Provider<ReceivingService> receivingServiceProvider, Provider<ReceivingDetailContract.View> viewProvider) {  
    this.receivingServiceProvider = receivingServiceProvider;  
    this.viewProvider = viewProvider;  
  }

  @Override
  public ReceivingDetailPresenter get() {  
    return new ReceivingDetailPresenter(receivingServiceProvider.get(), viewProvider.get());
  }

  public static ReceivingDetailPresenter_Factory create(Provider<ReceivingService> receivingServiceProvider, Provider<ReceivingDetailContract.View> viewProvider) {  
    return new ReceivingDetailPresenter_Factory(receivingServiceProvider, viewProvider);
  }
}

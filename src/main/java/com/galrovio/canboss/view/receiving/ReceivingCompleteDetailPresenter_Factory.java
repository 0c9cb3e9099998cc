/*
 * Builds a new ReceivingCompleteDetailPresenter on every get call, taking a ReceivingService and a
 * view from the two providers it holds.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.model.api.ReceivingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivingCompleteDetailPresenter_Factory
  implements Factory<ReceivingCompleteDetailPresenter>
{
  private final Provider<ReceivingService> receivingServiceProvider;
  private final Provider<ReceivingCompleteDetailContract.View> viewProvider;

  public ReceivingCompleteDetailPresenter_Factory(Provider<ReceivingService> receivingServiceProvider, Provider<ReceivingCompleteDetailContract.View> viewProvider)
  {
    this.receivingServiceProvider = receivingServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReceivingCompleteDetailPresenter get()
  {
    // Both providers are read at each call and nothing is cached here, so each presenter gets
    // whatever instances the providers yield at that moment.
    return new ReceivingCompleteDetailPresenter(this.receivingServiceProvider.get(), this.viewProvider.get());
  }

  public static ReceivingCompleteDetailPresenter_Factory create(Provider<ReceivingService> receivingServiceProvider, Provider<ReceivingCompleteDetailContract.View> viewProvider)
  {
    return new ReceivingCompleteDetailPresenter_Factory(receivingServiceProvider, viewProvider);
  }
}

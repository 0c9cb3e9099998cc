/*
 * A Dagger Factory that builds WaitReceiptPresenter in two steps: constructor injection of the
 * view, then field injection of ReceivingService.
 */
package com.galrovio.canboss.view.receiving.fragment;

import com.galrovio.canboss.model.api.ReceivingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitReceiptPresenter_Factory implements Factory<WaitReceiptPresenter> {
  private final Provider<WaitReceiptContract.View> viewProvider;

  private final Provider<ReceivingService> receivingServiceProvider;

  public WaitReceiptPresenter_Factory(
      Provider<WaitReceiptContract.View> viewProvider,
      Provider<ReceivingService> receivingServiceProvider) {
    this.viewProvider = viewProvider;
    this.receivingServiceProvider = receivingServiceProvider;
  }

  @Override
  public WaitReceiptPresenter get() {
    // The presenter cannot make requests until the next statement sets receivingService; returning
    // before that step would leave the field null.
    WaitReceiptPresenter instance = new WaitReceiptPresenter(viewProvider.get());
    WaitReceiptPresenter_MembersInjector.injectReceivingService(
        instance, receivingServiceProvider.get());
    return instance;
  }

  public static WaitReceiptPresenter_Factory create(
      Provider<WaitReceiptContract.View> viewProvider,
      Provider<ReceivingService> receivingServiceProvider) {
    return new WaitReceiptPresenter_Factory(viewProvider, receivingServiceProvider);
  }

  /**
   * This method constructs the presenter without the service, so its caller must set
   * receivingService itself, for example through
   * WaitReceiptPresenter_MembersInjector.injectReceivingService.
   */
  public static WaitReceiptPresenter newWaitReceiptPresenter(WaitReceiptContract.View view) {
    return new WaitReceiptPresenter(view);
  }
}

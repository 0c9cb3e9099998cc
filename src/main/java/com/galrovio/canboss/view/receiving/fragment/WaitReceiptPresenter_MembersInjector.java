/*
 * A Dagger members injector that sets the receivingService field of an existing
 * WaitReceiptPresenter from a provider.
 */
package com.galrovio.canboss.view.receiving.fragment;

import com.galrovio.canboss.model.api.ReceivingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitReceiptPresenter_MembersInjector
    implements MembersInjector<WaitReceiptPresenter> {
  private final Provider<ReceivingService> receivingServiceProvider;

  public WaitReceiptPresenter_MembersInjector(
      Provider<ReceivingService> receivingServiceProvider) {
    this.receivingServiceProvider = receivingServiceProvider;
  }

  public static MembersInjector<WaitReceiptPresenter> create(
      Provider<ReceivingService> receivingServiceProvider) {
    return new WaitReceiptPresenter_MembersInjector(receivingServiceProvider);
  }

  @Override
  public void injectMembers(WaitReceiptPresenter instance) {
    // Takes a value from the provider on every call, so a second injection can assign a different
    // service if the provider is not scoped.
    injectReceivingService(instance, receivingServiceProvider.get());
  }

  /**
   * This static field setter is also used by WaitReceiptPresenter_Factory, and it depends on
   * receivingService being package-visible.
   */
  public static void injectReceivingService(
      WaitReceiptPresenter instance, ReceivingService receivingService) {
    instance.receivingService = receivingService;
  }
}

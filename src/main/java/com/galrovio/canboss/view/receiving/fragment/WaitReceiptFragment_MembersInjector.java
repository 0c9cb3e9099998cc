/*
 * A Dagger members injector that assigns a WaitReceiptPresenter from its provider to the
 * fragment's mReceivingPresenter field.
 */
package com.galrovio.canboss.view.receiving.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitReceiptFragment_MembersInjector
    implements MembersInjector<WaitReceiptFragment> {
  private final Provider<WaitReceiptPresenter> mReceivingPresenterProvider;

  public WaitReceiptFragment_MembersInjector(
      Provider<WaitReceiptPresenter> mReceivingPresenterProvider) {
    this.mReceivingPresenterProvider = mReceivingPresenterProvider;
  }

  public static MembersInjector<WaitReceiptFragment> create(
      Provider<WaitReceiptPresenter> mReceivingPresenterProvider) {
    return new WaitReceiptFragment_MembersInjector(mReceivingPresenterProvider);
  }

  @Override
  public void injectMembers(WaitReceiptFragment instance) {
    // Each injectMembers call takes a fresh get() from the provider, so whether the presenter is
    // new depends on how that provider is scoped.
    injectMReceivingPresenter(instance, mReceivingPresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires mReceivingPresenter to stay package-visible rather
   * than private.
   */
  public static void injectMReceivingPresenter(
      WaitReceiptFragment instance, WaitReceiptPresenter mReceivingPresenter) {
    instance.mReceivingPresenter = mReceivingPresenter;
  }
}

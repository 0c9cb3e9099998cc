/*
 * Fills the waiting fragment's presenter field with a value taken from its provider each time
 * injectMembers runs. The static setter writes the package-visible field directly.
 */
package com.galrovio.canboss.view.deliver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverWaitingFragment_MembersInjector
    implements MembersInjector<DeliverWaitingFragment> {
  private final Provider<DeliverWaitingPresenter> mDeliverWaitingPresenterProvider;

  public DeliverWaitingFragment_MembersInjector(
      Provider<DeliverWaitingPresenter> mDeliverWaitingPresenterProvider) {
    this.mDeliverWaitingPresenterProvider = mDeliverWaitingPresenterProvider;
  }

  public static MembersInjector<DeliverWaitingFragment> create(
      Provider<DeliverWaitingPresenter> mDeliverWaitingPresenterProvider) {
    return new DeliverWaitingFragment_MembersInjector(mDeliverWaitingPresenterProvider);
  }

  @Override
  public void injectMembers(DeliverWaitingFragment instance) {
    // The provider is resolved on each injection, so how long the presenter lives depends on how
    // that provider is scoped.
    injectMDeliverWaitingPresenter(instance, mDeliverWaitingPresenterProvider.get());
  }

  /**
   * Plain field write with no checks, so it only works while the fragment stays in this package.
   */
  public static void injectMDeliverWaitingPresenter(
      DeliverWaitingFragment instance, DeliverWaitingPresenter mDeliverWaitingPresenter) {
    instance.mDeliverWaitingPresenter = mDeliverWaitingPresenter;
  }
}

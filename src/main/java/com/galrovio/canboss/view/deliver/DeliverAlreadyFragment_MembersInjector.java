/*
 * Sets the fragment's presenter field: injectMembers takes a presenter from the provider on each
 * call and writes it through the static helper, which assigns the package-visible field directly.
 */
package com.galrovio.canboss.view.deliver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverAlreadyFragment_MembersInjector implements MembersInjector<DeliverAlreadyFragment> {
  private final Provider<DeliverAlreadyPresenter> mDeliverAlreadyPresenterProvider;

  public DeliverAlreadyFragment_MembersInjector(
      Provider<DeliverAlreadyPresenter> mDeliverAlreadyPresenterProvider) {
    this.mDeliverAlreadyPresenterProvider = mDeliverAlreadyPresenterProvider;
  }

  public static MembersInjector<DeliverAlreadyFragment> create(
      Provider<DeliverAlreadyPresenter> mDeliverAlreadyPresenterProvider) {
    return new DeliverAlreadyFragment_MembersInjector(mDeliverAlreadyPresenterProvider);
  }

  @Override
  public void injectMembers(DeliverAlreadyFragment instance) {
    // Calls get() once per injection; whether this yields a new presenter depends on how the
    // provider is scoped.
    injectMDeliverAlreadyPresenter(instance, mDeliverAlreadyPresenterProvider.get());
  }

  public static void injectMDeliverAlreadyPresenter(DeliverAlreadyFragment instance,
      DeliverAlreadyPresenter mDeliverAlreadyPresenter) {
    instance.mDeliverAlreadyPresenter = mDeliverAlreadyPresenter;
  }
}

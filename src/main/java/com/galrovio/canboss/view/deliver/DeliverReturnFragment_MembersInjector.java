/*
 * Dagger member injector that sets the fragment's package-visible presenter field. injectMembers
 * takes a fresh value from the provider on each call and passes it to the static setter. That
 * setter can also be called directly with a presenter.
 */
package com.galrovio.canboss.view.deliver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverReturnFragment_MembersInjector implements MembersInjector<DeliverReturnFragment> {
  private final Provider<DeliverReturnPresenter> mDeliverReturnPresenterProvider;

  public DeliverReturnFragment_MembersInjector(Provider<DeliverReturnPresenter> mDeliverReturnPresenterProvider) {
    this.mDeliverReturnPresenterProvider = mDeliverReturnPresenterProvider;
  }

  public static MembersInjector<DeliverReturnFragment> create(Provider<DeliverReturnPresenter> mDeliverReturnPresenterProvider) {
    return new DeliverReturnFragment_MembersInjector(mDeliverReturnPresenterProvider);
  }

  @Override
  public void injectMembers(DeliverReturnFragment instance) {
    injectMDeliverReturnPresenter(instance, mDeliverReturnPresenterProvider.get());
  }

  public static void injectMDeliverReturnPresenter(DeliverReturnFragment instance, DeliverReturnPresenter mDeliverReturnPresenter) {
    instance.mDeliverReturnPresenter = mDeliverReturnPresenter;
  }
}

/*
 * Sets the fragment's presenter field in one of two ways. injectMembers pulls a value from a
 * Provider on every call. The static method stores a presenter the caller has already built, which
 * is the path the component uses. Whether fragments share a presenter depends on what the provider
 * returns.
 */
package com.galrovio.canboss.view.receiving.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingCompletedFragment_MembersInjector implements MembersInjector<ReceivingCompletedFragment> {
  private final Provider<ReceivingCompletedPresenter> mReceivingCompletedPresenterProvider;

  public ReceivingCompletedFragment_MembersInjector(Provider<ReceivingCompletedPresenter> mReceivingCompletedPresenterProvider) {
    this.mReceivingCompletedPresenterProvider = mReceivingCompletedPresenterProvider;
  }

  public static MembersInjector<ReceivingCompletedFragment> create(Provider<ReceivingCompletedPresenter> mReceivingCompletedPresenterProvider) {
    return new ReceivingCompletedFragment_MembersInjector(mReceivingCompletedPresenterProvider);
  }

  @Override
  public void injectMembers(ReceivingCompletedFragment instance) {
    injectMReceivingCompletedPresenter(instance, mReceivingCompletedPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is only possible because this class is in
   * the fragment's package.
   */
  public static void injectMReceivingCompletedPresenter(ReceivingCompletedFragment instance, ReceivingCompletedPresenter mReceivingCompletedPresenter) {
    instance.mReceivingCompletedPresenter = mReceivingCompletedPresenter;
  }
}

/*
 * Puts a FixedPresenter into a FixedFragment's presenter field, either from a Provider through
 * injectMembers or directly through the static injectPresenter that DaggerFixedComponent calls.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FixedFragment_MembersInjector implements MembersInjector<FixedFragment> {
  private final Provider<FixedPresenter> presenterProvider;

  public FixedFragment_MembersInjector(Provider<FixedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixedFragment> create(Provider<FixedPresenter> presenterProvider) {
    return new FixedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixedFragment instance) {
    // The provider is asked each time, so whether the presenter is new or shared depends on that
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FixedFragment instance, FixedPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Puts an EasyPresenter into an EasyFragment's presenter field, either from a Provider through
 * injectMembers or directly through the static injectPresenter that DaggerEasyComponent calls.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EasyFragment_MembersInjector implements MembersInjector<EasyFragment> {
  private final Provider<EasyPresenter> presenterProvider;

  public EasyFragment_MembersInjector(Provider<EasyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EasyFragment> create(Provider<EasyPresenter> presenterProvider) {
    return new EasyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EasyFragment instance) {
    // The provider is asked on every call, so whether the presenter is new or shared depends on
    // that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EasyFragment instance, EasyPresenter presenter) {
    instance.presenter = presenter;
  }
}

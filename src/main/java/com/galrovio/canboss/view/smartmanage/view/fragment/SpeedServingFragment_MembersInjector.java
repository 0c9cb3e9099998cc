/*
 * Sets the fragment's presenter field from a provider. injectMembers asks the provider for one
 * presenter on each call and assigns it directly to mPresenter, which works because that field has
 * package access and both classes are in the same package.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedServingFragment_MembersInjector
    implements MembersInjector<SpeedServingFragment> {
  private final Provider<SpeedServingPresenter> mPresenterProvider;

  public SpeedServingFragment_MembersInjector(Provider<SpeedServingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpeedServingFragment> create(Provider<SpeedServingPresenter> mPresenterProvider) {
    return new SpeedServingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpeedServingFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SpeedServingFragment instance, SpeedServingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

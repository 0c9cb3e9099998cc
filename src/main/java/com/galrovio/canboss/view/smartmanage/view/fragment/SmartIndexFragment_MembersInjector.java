/*
 * Fills the mPresenter field of a SmartIndexFragment from a Provider. create wraps the provider,
 * and injectMembers asks it for a presenter on each call and writes that presenter straight into
 * the fragment's field through injectMPresenter.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartIndexFragment_MembersInjector implements MembersInjector<SmartIndexFragment> {
  private final Provider<SmartIndexPresenter> mPresenterProvider;

  public SmartIndexFragment_MembersInjector(Provider<SmartIndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmartIndexFragment> create(
      Provider<SmartIndexPresenter> mPresenterProvider) {
    return new SmartIndexFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmartIndexFragment instance) {
    // The provider is read anew on every call, so two injections get distinct presenters unless
    // the provider itself returns the same instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Injects a value directly into the field {@code mPresenter}.
   */
  public static void injectMPresenter(SmartIndexFragment instance,
      SmartIndexPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

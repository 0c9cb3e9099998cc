/*
 * Fills the mPresenter field of a SpeedDishMarkTimeFragment from a Provider. create wraps the
 * provider, and injectMembers asks it for a presenter on each call and assigns it directly through
 * injectMPresenter, which also serves callers that already hold a presenter.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedDishMarkTimeFragment_MembersInjector implements MembersInjector<SpeedDishMarkTimeFragment> {
  private final Provider<SpeedDishMarkTimePresenter> mPresenterProvider;

  public SpeedDishMarkTimeFragment_MembersInjector(
      Provider<SpeedDishMarkTimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpeedDishMarkTimeFragment> create(
      Provider<SpeedDishMarkTimePresenter> mPresenterProvider) {
    return new SpeedDishMarkTimeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpeedDishMarkTimeFragment instance) {
    // The provider is read anew on each injection rather than once at construction.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Injects a value directly into the field {@code mPresenter}.
   */
  public static void injectMPresenter(SpeedDishMarkTimeFragment instance,
      SpeedDishMarkTimePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

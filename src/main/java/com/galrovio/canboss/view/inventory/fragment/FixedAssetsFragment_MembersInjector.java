/*
 * Fills FixedAssetsFragment's package-visible mFixedAssetsPresenter field from a presenter
 * provider. The fragment's component calls injectMembers during onCreate, and each call takes a
 * fresh value from the provider.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixedAssetsFragment_MembersInjector implements MembersInjector<FixedAssetsFragment> {
  private final Provider<FixedAssetsPresenter> mFixedAssetsPresenterProvider;

  public FixedAssetsFragment_MembersInjector(
      Provider<FixedAssetsPresenter> mFixedAssetsPresenterProvider) {
    this.mFixedAssetsPresenterProvider = mFixedAssetsPresenterProvider;
  }

  public static MembersInjector<FixedAssetsFragment> create(
      Provider<FixedAssetsPresenter> mFixedAssetsPresenterProvider) {
    return new FixedAssetsFragment_MembersInjector(mFixedAssetsPresenterProvider);
  }

  @Override
  public void injectMembers(FixedAssetsFragment instance) {
    // A null target is refused with an exception before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFixedAssetsPresenter = mFixedAssetsPresenterProvider.get();
  }

  /**
   * Static form of the same assignment. It has no null check, so a null instance fails on the
   * field write.
   */
  public static void injectMFixedAssetsPresenter(
      FixedAssetsFragment instance, Provider<FixedAssetsPresenter> mFixedAssetsPresenterProvider) {
    instance.mFixedAssetsPresenter = mFixedAssetsPresenterProvider.get();
  }
}

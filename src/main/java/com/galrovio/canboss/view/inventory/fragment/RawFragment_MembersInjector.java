/*
 * Fills the presenter field of a RawFragment with an instance taken from the provider, making one
 * provider lookup per injectMembers call.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RawFragment_MembersInjector implements MembersInjector<RawFragment> {
  private final Provider<RawPresenter> presenterProvider;

  public RawFragment_MembersInjector(Provider<RawPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RawFragment> create(Provider<RawPresenter> presenterProvider) {
    return new RawFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RawFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight to the field, so presenter must stay visible to this class within the package.
   */
  public static void injectPresenter(RawFragment instance, RawPresenter presenter) {
    instance.presenter = presenter;
  }
}

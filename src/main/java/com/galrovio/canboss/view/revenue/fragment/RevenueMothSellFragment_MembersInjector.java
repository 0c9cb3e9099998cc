/*
 * Assigns a presenter and an app context to a month fragment's package-private fields.
 * injectMembers draws one value from each provider, in that order. The component instead calls the
 * static methods directly with values it built itself.
 */
package com.galrovio.canboss.view.revenue.fragment;

import com.galrovio.canboss.CanBossAppContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueMothSellFragment_MembersInjector
    implements MembersInjector<RevenueMothSellFragment> {
  private final Provider<RevenueSellTimePresenter> mPresenterProvider;

  private final Provider<CanBossAppContext> appContextProvider;

  public RevenueMothSellFragment_MembersInjector(
      Provider<RevenueSellTimePresenter> mPresenterProvider,
      Provider<CanBossAppContext> appContextProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<RevenueMothSellFragment> create(
      Provider<RevenueSellTimePresenter> mPresenterProvider,
      Provider<CanBossAppContext> appContextProvider) {
    return new RevenueMothSellFragment_MembersInjector(mPresenterProvider, appContextProvider);
  }

  /**
   * Each call takes a new get() from both providers; what those return depends on the providers
   * passed to create.
   */
  @Override
  public void injectMembers(RevenueMothSellFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * A plain field write with no null check, so whatever is passed, including null, is stored.
   */
  public static void injectMPresenter(
      RevenueMothSellFragment instance, RevenueSellTimePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAppContext(
      RevenueMothSellFragment instance, CanBossAppContext appContext) {
    instance.appContext = appContext;
  }
}

/*
 * Sets the fragment's two injected fields, presenter and app context, from providers.
 * injectMembers fetches one value from each provider per call, presenter first, and writes them
 * through the static helpers. Those helpers assign the fragment's package-visible fields directly.
 */
package com.galrovio.canboss.view.revenue.fragment;

import com.galrovio.canboss.CanBossAppContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueWeekSellFragment_MembersInjector implements MembersInjector<RevenueWeekSellFragment> {
  private final Provider<RevenueSellTimePresenter> mPresenterProvider;
  private final Provider<CanBossAppContext> appContextProvider;

  public RevenueWeekSellFragment_MembersInjector(
      Provider<RevenueSellTimePresenter> mPresenterProvider,
      Provider<CanBossAppContext> appContextProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<RevenueWeekSellFragment> create(
      Provider<RevenueSellTimePresenter> mPresenterProvider,
      Provider<CanBossAppContext> appContextProvider) {
    return new RevenueWeekSellFragment_MembersInjector(mPresenterProvider, appContextProvider);
  }

  @Override
  public void injectMembers(RevenueWeekSellFragment instance) {
    // Each call takes a fresh get() from the provider, so whether instances are shared depends on
    // how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectMPresenter(
      RevenueWeekSellFragment instance, RevenueSellTimePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAppContext(
      RevenueWeekSellFragment instance, CanBossAppContext appContext) {
    instance.appContext = appContext;
  }
}

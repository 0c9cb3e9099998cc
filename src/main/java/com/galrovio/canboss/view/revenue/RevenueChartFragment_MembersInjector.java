/*
 * Sets a RevenueChartFragment's presenter, store holder and app context from three providers.
 * Unlike the activity injector, it does not delegate to a base-class injector; it assigns all
 * three fragment fields directly. Each static method assigns a single field and can be used
 * without an injector instance.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueChartFragment_MembersInjector
    implements MembersInjector<RevenueChartFragment> {
  private final Provider<RevenueChartPresenter> mRevenuePresenterProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<CanBossAppContext> appContextProvider;

  public RevenueChartFragment_MembersInjector(
      Provider<RevenueChartPresenter> mRevenuePresenterProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<CanBossAppContext> appContextProvider) {
    this.mRevenuePresenterProvider = mRevenuePresenterProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Works the same as the constructor and takes the providers in the same order.
   */
  public static MembersInjector<RevenueChartFragment> create(
      Provider<RevenueChartPresenter> mRevenuePresenterProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<CanBossAppContext> appContextProvider) {
    return new RevenueChartFragment_MembersInjector(
        mRevenuePresenterProvider, mStoreHolderProvider, appContextProvider);
  }

  /**
   * The order is presenter, store holder, then app context. Each provider's get() is called once
   * per injectMembers call.
   */
  @Override
  public void injectMembers(RevenueChartFragment instance) {
    injectMRevenuePresenter(instance, mRevenuePresenterProvider.get());
    injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectMRevenuePresenter(
      RevenueChartFragment instance, RevenueChartPresenter mRevenuePresenter) {
    instance.mRevenuePresenter = mRevenuePresenter;
  }

  public static void injectMStoreHolder(
      RevenueChartFragment instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }

  public static void injectAppContext(
      RevenueChartFragment instance, CanBossAppContext appContext) {
    instance.appContext = appContext;
  }
}

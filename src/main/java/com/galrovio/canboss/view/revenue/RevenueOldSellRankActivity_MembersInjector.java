/*
 * Fills the injected fields of a RevenueOldSellRankActivity. It first sets the two fields
 * inherited from BaseTitleActivity through that class's injector, then the activity's own
 * mPresenter and appContext.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevenueOldSellRankActivity_MembersInjector implements MembersInjector<RevenueOldSellRankActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<RevenueOldSellRankPresenter> mPresenterProvider;

  public RevenueOldSellRankActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider, 
      Provider<StoreHolder> mStoreHolderProvider, 
      Provider<RevenueOldSellRankPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RevenueOldSellRankActivity> create(
      Provider<CanBossAppContext> appContextProvider, 
      Provider<StoreHolder> mStoreHolderProvider, 
      Provider<RevenueOldSellRankPresenter> mPresenterProvider) {
    return new RevenueOldSellRankActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RevenueOldSellRankActivity instance) {
    // appContextProvider feeds both the inherited field and the activity's own appContext, so it
    // is called twice for each injection.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    // Getting the presenter here is what builds it, with the view the component's module holds; in
    // onCreate that view is the activity itself.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectMPresenter(RevenueOldSellRankActivity instance, RevenueOldSellRankPresenter mPresenter) {
    // This is a plain field write, so mPresenter must stay non-private for this injector to reach
    // it.
    instance.mPresenter = mPresenter;
  }

  public static void injectAppContext(RevenueOldSellRankActivity instance, CanBossAppContext appContext) {
    instance.appContext = appContext;
  }
}

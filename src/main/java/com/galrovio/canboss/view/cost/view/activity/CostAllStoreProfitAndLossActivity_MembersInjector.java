/*
 * Fills the injected fields of the profit-and-loss activity from three providers. injectMembers
 * sets the base-class app context and store holder first, then the presenter, and calls each
 * provider's get once per injection. The static injectMPresenter writes the mPresenter field
 * directly, so that field has to stay non-private and this class has to share its package.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostAllStoreProfitAndLossActivity_MembersInjector implements MembersInjector<CostAllStoreProfitAndLossActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<CostAllStoreProfitAndLossPresenter> mPresenterProvider;

  public CostAllStoreProfitAndLossActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<CostAllStoreProfitAndLossPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CostAllStoreProfitAndLossActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<CostAllStoreProfitAndLossPresenter> mPresenterProvider) {
    return new CostAllStoreProfitAndLossActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CostAllStoreProfitAndLossActivity instance) {
    // Base-class members are injected before the subclass's own presenter field.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CostAllStoreProfitAndLossActivity instance, CostAllStoreProfitAndLossPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

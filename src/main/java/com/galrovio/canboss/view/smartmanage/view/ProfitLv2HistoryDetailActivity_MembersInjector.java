/*
 * Dagger members injector for the history detail screen. injectMembers sets the two fields
 * inherited from BaseTitleActivity through that class's static injectors, then sets the activity's
 * presenter, calling get() on each provider every time it runs. injectMPresenter assigns the field
 * directly, which Java allows because mPresenter is package-visible and this class shares its
 * package.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitLv2HistoryDetailActivity_MembersInjector
    implements MembersInjector<ProfitLv2HistoryDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ProfitLv2HistoryDetailPresenter> mPresenterProvider;

  public ProfitLv2HistoryDetailActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv2HistoryDetailPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfitLv2HistoryDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv2HistoryDetailPresenter> mPresenterProvider) {
    return new ProfitLv2HistoryDetailActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfitLv2HistoryDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    // Base-class fields are set before the presenter. No subclass store holder is set, because
    // this activity declares no field of its own for one.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ProfitLv2HistoryDetailActivity instance, ProfitLv2HistoryDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

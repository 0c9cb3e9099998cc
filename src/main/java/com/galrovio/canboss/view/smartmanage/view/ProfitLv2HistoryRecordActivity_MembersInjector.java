/*
 * Fills the injected fields of ProfitLv2HistoryRecordActivity from three providers. injectMembers
 * first sets the two fields declared on BaseTitleActivity through that class's injector, then the
 * activity's own mPresenter. It takes a fresh value from each provider on every call. The static
 * injectMPresenter sets only the presenter on an instance passed in.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitLv2HistoryRecordActivity_MembersInjector implements MembersInjector<ProfitLv2HistoryRecordActivity> {
  private final Provider<CanBossAppContext> appContextProvider;
  private final Provider<StoreHolder> mStoreHolderProvider;
  private final Provider<ProfitLv2HistoryRecordPresenter> mPresenterProvider;

  public ProfitLv2HistoryRecordActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv2HistoryRecordPresenter> mPresenterProvider) {  
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfitLv2HistoryRecordActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv2HistoryRecordPresenter> mPresenterProvider) {  
    return new ProfitLv2HistoryRecordActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfitLv2HistoryRecordActivity instance) {  
    // Base-class fields are filled before the subclass field. Each provider is asked once per
    // injection, so whether the presenter is new or shared depends on its provider.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ProfitLv2HistoryRecordActivity instance, ProfitLv2HistoryRecordPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}

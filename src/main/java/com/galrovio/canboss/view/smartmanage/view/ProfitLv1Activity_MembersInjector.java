/*
 * Fills the injected fields of a ProfitLv1Activity from three providers. injectMembers first sets
 * the app context and store holder through BaseTitleActivity_MembersInjector, then sets the
 * presenter, calling each provider's get once per injection. The constructor and create only store
 * the providers. injectMPresenter writes mPresenter directly, which works because that field is
 * not private.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitLv1Activity_MembersInjector
    implements MembersInjector<ProfitLv1Activity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ProfitLv1Presenter> mPresenterProvider;

  public ProfitLv1Activity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv1Presenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfitLv1Activity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv1Presenter> mPresenterProvider) {
    return new ProfitLv1Activity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfitLv1Activity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ProfitLv1Activity instance, ProfitLv1Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Fills the injected fields of ProfitLv2SmallTargetActivity for Dagger. The app context and store
 * holder of BaseTitleActivity are set first through its injector, then this class's presenter and
 * store holder. Each field gets its own get() call, so the store holder provider is asked twice
 * per injection.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitLv2SmallTargetActivity_MembersInjector
    implements MembersInjector<ProfitLv2SmallTargetActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ProfitLv2SmallTargetPresenter> mPresenterProvider;

  public ProfitLv2SmallTargetActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv2SmallTargetPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfitLv2SmallTargetActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv2SmallTargetPresenter> mPresenterProvider) {
    return new ProfitLv2SmallTargetActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfitLv2SmallTargetActivity instance) {
    // Base-class fields go first. The store holder is written through the base injector and then
    // again into this class's own mStoreHolder field.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMStoreHolder(instance, mStoreHolderProvider.get());
  }

  /**
   * Static setters let a single field be set on its own. They write package-visible fields, so
   * this class has to stay in the activity's package.
   */
  public static void injectMPresenter(
      ProfitLv2SmallTargetActivity instance, ProfitLv2SmallTargetPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMStoreHolder(
      ProfitLv2SmallTargetActivity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }
}

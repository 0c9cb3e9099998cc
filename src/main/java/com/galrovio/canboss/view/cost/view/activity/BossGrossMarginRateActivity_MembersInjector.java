/*
 * Fills an activity's injected fields from three providers. The app context and store holder go
 * into BaseTitleActivity's fields through that class's injector, and the presenter is written
 * straight into mPresenter. The component calls injectMembers from the activity's onCreate, and
 * each provider is asked once per call.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BossGrossMarginRateActivity_MembersInjector implements MembersInjector<BossGrossMarginRateActivity> {
  private final Provider<CanBossAppContext> appContextProvider;
  private final Provider<StoreHolder> mStoreHolderProvider;
  private final Provider<BossGrossMarginRatePresenter> mPresenterProvider;

  public BossGrossMarginRateActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<BossGrossMarginRatePresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BossGrossMarginRateActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<BossGrossMarginRatePresenter> mPresenterProvider) {
    return new BossGrossMarginRateActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  /**
   * Base-class fields are set first, then the presenter.
   */
  @Override
  public void injectMembers(BossGrossMarginRateActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay visible within the package.
   */
  public static void injectMPresenter(BossGrossMarginRateActivity instance, BossGrossMarginRatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

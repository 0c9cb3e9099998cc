/*
 * Fills the injectable fields of a CostMaterialLossDetailActivity from three providers: an app
 * context, a store holder and the screen's presenter. The constructor and create only store the
 * providers. injectMembers then pulls one value from each and hands the first two to the
 * BaseTitleActivity injector's static setters. It sets mPresenter directly. Each call to
 * injectMembers asks every provider again, so whether the activity gets a shared or a fresh object
 * depends on the providers passed in.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostMaterialLossDetailActivity_MembersInjector implements MembersInjector<CostMaterialLossDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<CostMaterialLossDetailPresenter> mPresenterProvider;

  public CostMaterialLossDetailActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<CostMaterialLossDetailPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CostMaterialLossDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<CostMaterialLossDetailPresenter> mPresenterProvider) {
    return new CostMaterialLossDetailActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  /**
   * Inherited fields are filled first through the base class injector, then the presenter field
   * declared on this activity.
   */
  @Override
  public void injectMembers(CostMaterialLossDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a caller can set the presenter without going through a provider; it writes the
   * field directly, which needs mPresenter to be visible within this package.
   */
  public static void injectMPresenter(
      CostMaterialLossDetailActivity instance, CostMaterialLossDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Fills the injected fields of the purchase-rate activity from three providers. injectMembers sets
 * the base-class app context and store holder, then the presenter, and calls each provider's get
 * once per injection. The static injectMPresenter assigns the mPresenter field directly, so that
 * field has to stay non-private and this class has to share its package.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostAllStorePurchaseRateActivity_MembersInjector implements MembersInjector<CostAllStorePurchaseRateActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<CostAllStorePurchaseRatePresenter> mPresenterProvider;

  public CostAllStorePurchaseRateActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<CostAllStorePurchaseRatePresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CostAllStorePurchaseRateActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<CostAllStorePurchaseRatePresenter> mPresenterProvider) {
    return new CostAllStorePurchaseRateActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CostAllStorePurchaseRateActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    // The presenter is injected only after the base-class fields.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CostAllStorePurchaseRateActivity instance, CostAllStorePurchaseRatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

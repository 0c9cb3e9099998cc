/*
 * Fills the injectable fields of ProfitLv3PurchaseStockRateActivity for Dagger. injectMembers
 * first sets the app context and store holder through the BaseTitleActivity injector, then sets
 * the presenter, taking one value from each provider per call. injectMPresenter writes mPresenter
 * directly, so that field cannot be private in the activity.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitLv3PurchaseStockRateActivity_MembersInjector
    implements MembersInjector<ProfitLv3PurchaseStockRateActivity> {
  private final Provider<CanBossAppContext> appContextProvider;
  private final Provider<StoreHolder> mStoreHolderProvider;
  private final Provider<ProfitLv3PurchaseStockRatePresenter> mPresenterProvider;

  public ProfitLv3PurchaseStockRateActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv3PurchaseStockRatePresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfitLv3PurchaseStockRateActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ProfitLv3PurchaseStockRatePresenter> mPresenterProvider) {
    return new ProfitLv3PurchaseStockRateActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfitLv3PurchaseStockRateActivity instance) {
    // The base-class fields are set before the activity's own presenter field, following
    // superclass-first order.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ProfitLv3PurchaseStockRateActivity instance, ProfitLv3PurchaseStockRatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

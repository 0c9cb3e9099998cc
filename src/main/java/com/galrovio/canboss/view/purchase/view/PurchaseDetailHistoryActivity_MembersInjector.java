/*
 * Dagger MembersInjector that fills PurchaseDetailHistoryActivity's injectable fields. It holds
 * one Provider per field: two for fields declared in BaseTitleActivity and one for the activity's
 * own presenter. It calls get() on each of them at injection time, and it is used through
 * PurchaseDetailHistoryComponent.inject.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseDetailHistoryActivity_MembersInjector
    implements MembersInjector<PurchaseDetailHistoryActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<PurchaseDetailHistoryPresenter> purchaseDetailHistoryPresenterProvider;

  public PurchaseDetailHistoryActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseDetailHistoryPresenter> purchaseDetailHistoryPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.purchaseDetailHistoryPresenterProvider = purchaseDetailHistoryPresenterProvider;
  }

  public static MembersInjector<PurchaseDetailHistoryActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseDetailHistoryPresenter> purchaseDetailHistoryPresenterProvider) {
    return new PurchaseDetailHistoryActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, purchaseDetailHistoryPresenterProvider);
  }

  /**
   * Base-class fields come first, through BaseTitleActivity's own injector, then the presenter;
   * each get() may build a new object, depending on the provider's scope.
   */
  @Override
  public void injectMembers(PurchaseDetailHistoryActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectPurchaseDetailHistoryPresenter(instance, purchaseDetailHistoryPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's presenter field must stay non-private and in
   * this package.
   */
  public static void injectPurchaseDetailHistoryPresenter(
      PurchaseDetailHistoryActivity instance,
      PurchaseDetailHistoryPresenter purchaseDetailHistoryPresenter) {
    instance.purchaseDetailHistoryPresenter = purchaseDetailHistoryPresenter;
  }
}

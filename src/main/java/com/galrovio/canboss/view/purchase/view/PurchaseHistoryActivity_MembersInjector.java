/*
 * Dagger members injector for PurchaseHistoryActivity. injectMembers first sets the two fields
 * handled by BaseTitleActivity's injector, then assigns historyPresenter. Each call takes a value
 * from every provider; whether that is a new object depends on how the providers are scoped.
 * create and the constructor only store the three providers.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseHistoryActivity_MembersInjector implements MembersInjector<PurchaseHistoryActivity> {
  private final Provider<CanBossAppContext> appContextProvider;
  private final Provider<StoreHolder> mStoreHolderProvider;
  private final Provider<PurchaseHistoryPresenter> historyPresenterProvider;

  public PurchaseHistoryActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseHistoryPresenter> historyPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.historyPresenterProvider = historyPresenterProvider;
  }

  public static MembersInjector<PurchaseHistoryActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseHistoryPresenter> historyPresenterProvider) {
    return new PurchaseHistoryActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, historyPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance, mStoreHolderProvider.get());
    // Runs after the base fields are set, so the presenter is assigned last.
    injectHistoryPresenter(instance, historyPresenterProvider.get());
  }

  public static void injectHistoryPresenter(
      PurchaseHistoryActivity instance, PurchaseHistoryPresenter historyPresenter) {
    // Direct assignment works because historyPresenter is package-private in this package.
    instance.historyPresenter = historyPresenter;
  }
}

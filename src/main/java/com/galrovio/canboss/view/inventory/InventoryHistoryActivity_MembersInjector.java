/*
 * Fills the fields of an InventoryHistoryActivity from three providers: first the app context and
 * store holder declared by the base title activity, then the history presenter. The constructor
 * and create only store the providers. injectMembers calls get on each provider every time it
 * runs, so it receives whatever instance each provider hands out at that moment.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryHistoryActivity_MembersInjector
    implements MembersInjector<InventoryHistoryActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryHistoryPresenter> mInventoryHistoryPresenterProvider;

  public InventoryHistoryActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryHistoryPresenter> mInventoryHistoryPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mInventoryHistoryPresenterProvider = mInventoryHistoryPresenterProvider;
  }

  public static MembersInjector<InventoryHistoryActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryHistoryPresenter> mInventoryHistoryPresenterProvider) {
    return new InventoryHistoryActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mInventoryHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryHistoryActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMInventoryHistoryPresenter(instance, mInventoryHistoryPresenterProvider.get());
  }

  public static void injectMInventoryHistoryPresenter(
      InventoryHistoryActivity instance, Object mInventoryHistoryPresenter) {
    // The presenter comes in as Object and is cast here, so a value of another type fails here
    // with a ClassCastException.
    instance.mInventoryHistoryPresenter = (InventoryHistoryPresenter) mInventoryHistoryPresenter;
  }
}

/*
 * Fills an InventoryHistoryDetailActivity's base-class app context and store holder, then its
 * presenter field, from the three providers stored at construction. Each injectMembers call takes
 * a new get from every provider. injectPresenter sets only the presenter field and can also be
 * called on its own.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryHistoryDetailActivity_MembersInjector
    implements MembersInjector<InventoryHistoryDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryHistoryDetailPresenter> presenterProvider;

  public InventoryHistoryDetailActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryHistoryDetailPresenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InventoryHistoryDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryHistoryDetailPresenter> presenterProvider) {
    return new InventoryHistoryDetailActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InventoryHistoryDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      InventoryHistoryDetailActivity instance, InventoryHistoryDetailPresenter presenter) {
    // The value is stored exactly as the provider returned it.
    instance.presenter = presenter;
  }
}

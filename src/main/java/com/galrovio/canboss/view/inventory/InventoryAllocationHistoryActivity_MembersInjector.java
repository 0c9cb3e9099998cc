/*
 * Fills the injected fields of InventoryAllocationHistoryActivity from three providers. The app
 * context and store holder declared on BaseTitleActivity are set through that class's injector,
 * and then the presenter is set here. Each injectMembers call asks every provider for a value, so
 * whether instances are shared depends on the providers.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryAllocationHistoryActivity_MembersInjector implements
    MembersInjector<InventoryAllocationHistoryActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryAllocationHistoryPresenter> mPresenterProvider;

  public InventoryAllocationHistoryActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryAllocationHistoryPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryAllocationHistoryActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryAllocationHistoryPresenter> mPresenterProvider) {
    return new InventoryAllocationHistoryActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  /**
   * Base-class fields are injected before the subclass's presenter.
   */
  @Override
  public void injectMembers(InventoryAllocationHistoryActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      InventoryAllocationHistoryActivity instance, InventoryAllocationHistoryPresenter mPresenter) {
    // Direct field write, which works only because the activity's mPresenter field is not private.
    instance.mPresenter = mPresenter;
  }
}

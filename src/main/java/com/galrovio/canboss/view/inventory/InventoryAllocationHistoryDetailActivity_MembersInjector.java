/*
 * Fills the injectable fields of an InventoryAllocationHistoryDetailActivity from three Dagger
 * providers. The constructor and create only capture the providers and fetch nothing.
 * injectMembers later calls get() on each provider once per call.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryAllocationHistoryDetailActivity_MembersInjector implements MembersInjector<InventoryAllocationHistoryDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryAllocationHistoryDetailPresenter> mPresenterProvider;

  /**
   * Keeps the providers without calling them, so no object is built until injectMembers runs.
   */
  public InventoryAllocationHistoryDetailActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryAllocationHistoryDetailPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryAllocationHistoryDetailActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryAllocationHistoryDetailPresenter> mPresenterProvider) {
    return new InventoryAllocationHistoryDetailActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  /**
   * Sets the base title activity's fields, app context then store holder, through that class's
   * injector before setting this activity's own presenter.
   */
  @Override
  public void injectMembers(InventoryAllocationHistoryDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the presenter alone can be set from outside an injector instance. It assigns the
   * field directly, so mPresenter must be visible within this package.
   */
  public static void injectMPresenter(InventoryAllocationHistoryDetailActivity instance, InventoryAllocationHistoryDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

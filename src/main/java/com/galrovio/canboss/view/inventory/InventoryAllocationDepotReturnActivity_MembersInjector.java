/*
 * Fills the depot-return activity's injected fields from three providers. injectMembers sets the
 * two fields declared by BaseTitleActivity through that class's injector, then sets mPresenter.
 * The static injectMPresenter lets a component assign the presenter on its own.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryAllocationDepotReturnActivity_MembersInjector
    implements MembersInjector<InventoryAllocationDepotReturnActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryAllocationDepotReturnPresenter> mPresenterProvider;

  public InventoryAllocationDepotReturnActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryAllocationDepotReturnPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryAllocationDepotReturnActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryAllocationDepotReturnPresenter> mPresenterProvider) {
    return new InventoryAllocationDepotReturnActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryAllocationDepotReturnActivity instance) {
    // Base-class fields are set first; each get runs once per injection, so an unscoped binding
    // hands this activity a fresh object.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      InventoryAllocationDepotReturnActivity instance,
      InventoryAllocationDepotReturnPresenter mPresenter) {
    // Direct field write from the same package, which is why mPresenter cannot be private in the
    // activity.
    instance.mPresenter = mPresenter;
  }
}

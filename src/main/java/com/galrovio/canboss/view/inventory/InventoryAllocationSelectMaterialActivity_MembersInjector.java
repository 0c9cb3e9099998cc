/*
 * Injects the select-material activity's fields. The two base-class fields, app context and store
 * holder, are set through the base activity's injector, then the presenter is set, with each value
 * taken fresh from its provider at injection time.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryAllocationSelectMaterialActivity_MembersInjector implements MembersInjector<InventoryAllocationSelectMaterialActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryAllocationSelectMaterialPresenter> mPresenterProvider;

  public InventoryAllocationSelectMaterialActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryAllocationSelectMaterialPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryAllocationSelectMaterialActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryAllocationSelectMaterialPresenter> mPresenterProvider) {
    return new InventoryAllocationSelectMaterialActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryAllocationSelectMaterialActivity instance) {
    // Base fields are set first, in the same order as the inheritance chain, before this class's
    // own presenter field.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why mPresenter in the activity cannot be
   * private.
   */
  public static void injectMPresenter(InventoryAllocationSelectMaterialActivity instance, InventoryAllocationSelectMaterialPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

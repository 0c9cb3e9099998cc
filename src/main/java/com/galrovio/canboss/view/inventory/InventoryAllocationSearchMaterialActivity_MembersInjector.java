/*
 * Sets the injectable fields of an InventoryAllocationSearchMaterialActivity from three Dagger
 * providers. It sets app context and store holder through BaseTitleActivity_MembersInjector, then
 * the activity's own mPresenter. This runs when onCreate calls inject, which happens before
 * initData checks mPresenter.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryAllocationSearchMaterialActivity_MembersInjector implements MembersInjector<InventoryAllocationSearchMaterialActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryAllocationSearchMaterialPresenter> mPresenterProvider;

  /**
   * Only stores the providers; get is not called until injectMembers.
   */
  public InventoryAllocationSearchMaterialActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryAllocationSearchMaterialPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryAllocationSearchMaterialActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryAllocationSearchMaterialPresenter> mPresenterProvider) {
    return new InventoryAllocationSearchMaterialActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  /**
   * Base class fields are set first, then this activity's presenter, with one get per provider per
   * call.
   */
  @Override
  public void injectMembers(InventoryAllocationSearchMaterialActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static and writes the package-visible mPresenter field directly, so the presenter can be set
   * without an injector instance.
   */
  public static void injectMPresenter(InventoryAllocationSearchMaterialActivity instance, InventoryAllocationSearchMaterialPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

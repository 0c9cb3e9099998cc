/*
 * Fills the search-material activity's injected fields. It first calls the base title activity's
 * injectors for the app context and store holder, then sets the presenter. Each value comes fresh
 * from its provider at injection time.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventorySearchMaterialActivity_MembersInjector implements MembersInjector<InventorySearchMaterialActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventorySearchMaterialPresenter> mPresenterProvider;

  public InventorySearchMaterialActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventorySearchMaterialPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventorySearchMaterialActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventorySearchMaterialPresenter> mPresenterProvider) {
    return new InventorySearchMaterialActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(InventorySearchMaterialActivity instance) {
    // The base class fields are set before the presenter, and each provider is queried once per
    // injectMembers call.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so it can set the presenter directly on an instance without building the whole
   * injector; it writes the package-visible mPresenter field.
   */
  public static void injectMPresenter(
      InventorySearchMaterialActivity instance, InventorySearchMaterialPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Fills the activity's injected fields for Dagger. Each injectMembers call takes one fresh value
 * from every provider: first the base class's app context and store holder, then the presenter.
 * The providers are fixed when create builds the injector.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventorySelectMaterialActivity_MembersInjector
    implements MembersInjector<InventorySelectMaterialActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventorySelectMaterialPresenter>
      mInventorySelectMaterialPresenterProvider;

  public InventorySelectMaterialActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventorySelectMaterialPresenter> mInventorySelectMaterialPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mInventorySelectMaterialPresenterProvider = mInventorySelectMaterialPresenterProvider;
  }

  public static MembersInjector<InventorySelectMaterialActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventorySelectMaterialPresenter> mInventorySelectMaterialPresenterProvider) {
    return new InventorySelectMaterialActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mInventorySelectMaterialPresenterProvider);
  }

  @Override
  public void injectMembers(InventorySelectMaterialActivity instance) {
    // The base class's fields are set before the activity's own presenter field.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMInventorySelectMaterialPresenter(instance, mInventorySelectMaterialPresenterProvider.get());
  }

  /**
   * Takes Object and casts, so a value of any other type fails with ClassCastException while
   * injecting.
   */
  public static void injectMInventorySelectMaterialPresenter(
      InventorySelectMaterialActivity instance, Object mInventorySelectMaterialPresenter) {
    // Writes the field directly, so the activity's presenter field has to stay non-private.
    instance.mInventorySelectMaterialPresenter =
        (InventorySelectMaterialPresenter) mInventorySelectMaterialPresenter;
  }
}

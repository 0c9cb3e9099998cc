/*
 * Dagger members injector for the selection activity. It holds three providers. injectMembers
 * fills the two base-class fields through BaseTitleActivity's injector, then sets the presenter
 * field directly; this is why that field is package-visible and not private.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryAllocationSelectStallsActivity_MembersInjector implements MembersInjector<InventoryAllocationSelectStallsActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryAllocationSelectStallsPresenter> mInventoryAllocationSelectStallsPresenterProvider;

  public InventoryAllocationSelectStallsActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryAllocationSelectStallsPresenter>
          mInventoryAllocationSelectStallsPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mInventoryAllocationSelectStallsPresenterProvider =
        mInventoryAllocationSelectStallsPresenterProvider;
  }

  /**
   * Factory used by the component; it simply wraps the three providers.
   */
  public static MembersInjector<InventoryAllocationSelectStallsActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryAllocationSelectStallsPresenter>
          mInventoryAllocationSelectStallsPresenterProvider) {
    return new InventoryAllocationSelectStallsActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mInventoryAllocationSelectStallsPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryAllocationSelectStallsActivity instance) {
    // Base-class fields are filled first, then the activity's own presenter field.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMInventoryAllocationSelectStallsPresenter(
        instance, mInventoryAllocationSelectStallsPresenterProvider.get());
  }

  public static void injectMInventoryAllocationSelectStallsPresenter(
      InventoryAllocationSelectStallsActivity instance,
      InventoryAllocationSelectStallsPresenter mInventoryAllocationSelectStallsPresenter) {
    // Plain field assignment; each injection takes a fresh get() from the provider.
    instance.mInventoryAllocationSelectStallsPresenter =
        mInventoryAllocationSelectStallsPresenter;
  }
}

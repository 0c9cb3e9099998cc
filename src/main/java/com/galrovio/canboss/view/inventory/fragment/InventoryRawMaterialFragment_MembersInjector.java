/*
 * Fills InventoryRawMaterialFragment's mInventoryRawMaterialPresenter field from a provider, in
 * the same way FixedAssetsFragment_MembersInjector fills the fixed-asset presenter. injectMembers
 * checks for null and then assigns the provider's result. The static helper does the same
 * assignment without a null check.
 */
package com.galrovio.canboss.view.inventory.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryRawMaterialFragment_MembersInjector implements MembersInjector<InventoryRawMaterialFragment> {
  private final Provider<InventoryRawMaterialPresenter> mInventoryRawMaterialPresenterProvider;

  public InventoryRawMaterialFragment_MembersInjector(
      Provider<InventoryRawMaterialPresenter> mInventoryRawMaterialPresenterProvider) {
    this.mInventoryRawMaterialPresenterProvider = mInventoryRawMaterialPresenterProvider;
  }

  public static MembersInjector<InventoryRawMaterialFragment> create(
      Provider<InventoryRawMaterialPresenter> mInventoryRawMaterialPresenterProvider) {
    return new InventoryRawMaterialFragment_MembersInjector(mInventoryRawMaterialPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryRawMaterialFragment instance) {
    // A null target is refused with an exception before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInventoryRawMaterialPresenter = mInventoryRawMaterialPresenterProvider.get();
  }

  /**
   * Static form of the assignment. It has no null check, so a null instance fails on the field
   * write.
   */
  public static void injectMInventoryRawMaterialPresenter(
      InventoryRawMaterialFragment instance, Provider<InventoryRawMaterialPresenter> mInventoryRawMaterialPresenterProvider) {
    instance.mInventoryRawMaterialPresenter = mInventoryRawMaterialPresenterProvider.get();
  }
}

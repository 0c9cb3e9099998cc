/*
 * Fills InventoryAllocationConfirmActivity's injected fields from three providers. For each
 * instance, injectMembers takes a value from each provider and writes the app context and store
 * holder through the base-class injector, then the presenter. The static injectMPresenter lets a
 * component assign the presenter directly without building this object.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryAllocationConfirmActivity_MembersInjector
    implements MembersInjector<InventoryAllocationConfirmActivity> {
  /**
   * Held for the injector's lifetime; get() is called once per injectMembers call.
   */
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryAllocationConfirmPresenter> mPresenterProvider;

  public InventoryAllocationConfirmActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryAllocationConfirmPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryAllocationConfirmActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryAllocationConfirmPresenter> mPresenterProvider) {
    return new InventoryAllocationConfirmActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryAllocationConfirmActivity instance) {
    // Base-class fields go first, matching the order used by the screen's component.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      InventoryAllocationConfirmActivity instance,
      InventoryAllocationConfirmPresenter mPresenter) {
    // Writes the package-visible field directly, so mPresenter must stay non-private for this
    // assignment to compile.
    instance.mPresenter = mPresenter;
  }
}

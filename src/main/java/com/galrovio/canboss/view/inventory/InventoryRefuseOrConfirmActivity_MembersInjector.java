/*
 * Fills an InventoryRefuseOrConfirmActivity's injected fields from three providers. The app
 * context and store holder are set through the base class's injector methods, then the presenter
 * is assigned. Each injectMembers call asks every provider for a value with get, so each binding's
 * scope decides whether instances are shared.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryRefuseOrConfirmActivity_MembersInjector implements MembersInjector<InventoryRefuseOrConfirmActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryRefuseOrConfirmPresenter> mPresenterProvider;

  public InventoryRefuseOrConfirmActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryRefuseOrConfirmPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryRefuseOrConfirmActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<InventoryRefuseOrConfirmPresenter> mPresenterProvider) {
    return new InventoryRefuseOrConfirmActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryRefuseOrConfirmActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why mPresenter in the activity has package access rather
   * than private.
   */
  public static void injectMPresenter(InventoryRefuseOrConfirmActivity instance, InventoryRefuseOrConfirmPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Fills an InventoryIndexActivity's injected fields from three providers: the application context
 * and store holder through BaseTitleActivity_MembersInjector, then the presenter field directly.
 * injectMembers rejects a null instance with a NullPointerException before touching any field.
 * Each provider is asked for a value on every injection, so any reuse of instances depends on the
 * providers themselves.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryIndexActivity_MembersInjector
    implements MembersInjector<InventoryIndexActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryIndexPresenter> mInventoryIndexPresenterProvider;

  public InventoryIndexActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryIndexPresenter> mInventoryIndexPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mInventoryIndexPresenterProvider = mInventoryIndexPresenterProvider;
  }

  public static MembersInjector<InventoryIndexActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryIndexPresenter> mInventoryIndexPresenterProvider) {
    return new InventoryIndexActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mInventoryIndexPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryIndexActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider);
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider);
    instance.mInventoryIndexPresenter = mInventoryIndexPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, reading the provider once per call and leaving the base-class
   * fields untouched.
   */
  public static void injectMInventoryIndexPresenter(
      InventoryIndexActivity instance,
      Provider<InventoryIndexPresenter> mInventoryIndexPresenterProvider) {
    instance.mInventoryIndexPresenter = mInventoryIndexPresenterProvider.get();
  }
}

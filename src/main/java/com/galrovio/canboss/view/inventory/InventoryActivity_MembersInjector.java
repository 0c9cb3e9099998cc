/*
 * Fills InventoryActivity's injected fields from three providers. injectMembers takes one value
 * from each provider per call. It writes the app context and store holder through the base-class
 * injector, then writes the presenter. injectPresenter is static, so a component can set the
 * presenter field directly without building this object.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryActivity_MembersInjector implements MembersInjector<InventoryActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<InventoryPresenter> presenterProvider;

  public InventoryActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryPresenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InventoryActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<InventoryPresenter> presenterProvider) {
    return new InventoryActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InventoryActivity instance) {
    // Each call to get() happens per injection; whether the same object is returned on later
    // injections depends on the provider.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      InventoryActivity instance, InventoryPresenter presenter) {
    // Assigns the field directly, which requires presenter to be non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}

/*
 * Fills the two injected fields of a BaseTitleActivity, appContext and mStoreHolder, from Dagger
 * providers. The constructor, or create, keeps the two providers. On each call, injectMembers asks
 * each provider for a value and passes it to a static setter, the app context first and then the
 * store holder. The static setters can also be called on their own, with either a value or a
 * provider, so other injectors can fill the same fields without holding an instance of this class.
 */
package com.galrovio.canboss.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTitleActivity_MembersInjector implements MembersInjector<BaseTitleActivity> {
  /**
   * Supplies appContext; get() is called on every injection, so whether activities share one
   * context depends on the provider's scope.
   */
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  public BaseTitleActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
  }

  public static MembersInjector<BaseTitleActivity> create(
      Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider) {
    return new BaseTitleActivity_MembersInjector(appContextProvider, mStoreHolderProvider);
  }

  @Override
  public void injectMembers(BaseTitleActivity instance) {
    // Both values are fetched and written here with no null check, so whatever the providers
    // return, null included, lands in the fields.
    injectAppContext(instance, appContextProvider.get());
    injectMStoreHolder(instance, mStoreHolderProvider.get());
  }

  public static void injectAppContext(BaseTitleActivity instance, CanBossAppContext appContext) {
    // Assigns the field directly, so appContext must not be private in BaseTitleActivity for this
    // same-package write to compile.
    instance.appContext = appContext;
  }

  public static void injectMStoreHolder(BaseTitleActivity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }

  /**
   * Provider forms, as called by the injectors of the older screens (InventoryIndexActivity,
   * InventoryConfirmOkActivity) that were generated in the earlier Dagger style.
   */
  public static void injectAppContext(
      BaseTitleActivity instance, Provider<CanBossAppContext> appContextProvider) {
    // The provider is read once, at this call, and is not kept.
    instance.appContext = appContextProvider.get();
  }

  public static void injectMStoreHolder(
      BaseTitleActivity instance, Provider<StoreHolder> mStoreHolderProvider) {
    instance.mStoreHolder = mStoreHolderProvider.get();
  }
}

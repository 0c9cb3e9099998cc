/*
 * Dagger members injector for CanBossAppContext. injectMembers takes a fresh StoreHolder from the
 * provider each time it is called and passes it to injectStoreHolder, which writes the
 * package-private storeHolder field directly. This is possible because both classes are in the
 * same package.
 */
package com.galrovio.canboss;

import com.galrovio.canboss.common.StoreHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CanBossAppContext_MembersInjector implements MembersInjector<CanBossAppContext> {
  private final Provider<StoreHolder> storeHolderProvider;

  public CanBossAppContext_MembersInjector(Provider<StoreHolder> storeHolderProvider) {
    this.storeHolderProvider = storeHolderProvider;
  }

  public static MembersInjector<CanBossAppContext> create(Provider<StoreHolder> storeHolderProvider) {
    return new CanBossAppContext_MembersInjector(storeHolderProvider);
  }

  @Override
  public void injectMembers(CanBossAppContext instance) {
    injectStoreHolder(instance, storeHolderProvider.get());
  }

  public static void injectStoreHolder(CanBossAppContext instance, StoreHolder storeHolder) {
    instance.storeHolder = storeHolder;
  }
}

/*
 * Injects a StockIndexActivity from two providers. The app context and store holder go into the
 * fields inherited from BaseTitleActivity, then the store holder also goes into the activity's own
 * field. injectMembers asks mStoreHolderProvider twice, so the two store holder fields share an
 * object only if that provider returns the same one each time. The static injectMStoreHolder
 * covers just the activity's own field, and DaggerStockIndexComponent calls it.
 */
package com.galrovio.canboss.view.stock;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockIndexActivity_MembersInjector implements MembersInjector<StockIndexActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  public StockIndexActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
  }

  public static MembersInjector<StockIndexActivity> create(
      Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider) {
    return new StockIndexActivity_MembersInjector(appContextProvider, mStoreHolderProvider);
  }

  @Override
  public void injectMembers(StockIndexActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMStoreHolder(instance, mStoreHolderProvider.get());
  }

  public static void injectMStoreHolder(
      StockIndexActivity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }
}

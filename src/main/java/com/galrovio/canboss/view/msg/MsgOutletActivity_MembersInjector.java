/*
 * Injects MsgOutletActivity with the two fields it inherits from BaseTitleActivity, the app
 * context and the store holder. It does this by delegating to the static setters of
 * BaseTitleActivity_MembersInjector. This injector sets nothing else on the activity.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgOutletActivity_MembersInjector implements MembersInjector<MsgOutletActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  public MsgOutletActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
  }

  public static MembersInjector<MsgOutletActivity> create(
      Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider) {
    return new MsgOutletActivity_MembersInjector(appContextProvider, mStoreHolderProvider);
  }

  @Override
  public void injectMembers(MsgOutletActivity instance) {
    // Each provider is read once per injection, in this order.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
  }
}

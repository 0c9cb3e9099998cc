/*
 * Fills the activity's injected fields in a fixed order. The two base-class fields are set through
 * BaseTitleActivity_MembersInjector, then the presenter. Each injectMembers call asks every
 * provider for a value once, so whether those values are shared depends on how the providers were
 * built. injectPresenter writes the field directly, so the presenter field in the activity must
 * stay reachable from this package.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseMsgPendingCheckActivity_MembersInjector
    implements MembersInjector<PurchaseMsgPendingCheckActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<PurchaseMsgPendingCheckPresenter> presenterProvider;

  public PurchaseMsgPendingCheckActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseMsgPendingCheckPresenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseMsgPendingCheckActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseMsgPendingCheckPresenter> presenterProvider) {
    return new PurchaseMsgPendingCheckActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseMsgPendingCheckActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    // Set last, after the base-class fields; the activity must not use the presenter before this
    // whole method returns.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the component can set the presenter without building a full injector. No null check
   * is done here.
   */
  public static void injectPresenter(
      PurchaseMsgPendingCheckActivity instance, PurchaseMsgPendingCheckPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Dagger MembersInjector for PurchaseDishLisActivity. It fills two fields declared in
 * BaseTitleActivity and two of the activity's own, the presenter and a StoreHolder. One
 * StoreHolder provider serves both the base-class mStoreHolder field and the activity's
 * storeHolder field.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseDishLisActivity_MembersInjector
    implements MembersInjector<PurchaseDishLisActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderAndStoreHolderProvider;

  private final Provider<PurchaseDishLisPresenter> mPresenterProvider;

  public PurchaseDishLisActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderAndStoreHolderProvider,
      Provider<PurchaseDishLisPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderAndStoreHolderProvider = mStoreHolderAndStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseDishLisActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderAndStoreHolderProvider,
      Provider<PurchaseDishLisPresenter> mPresenterProvider) {
    return new PurchaseDishLisActivity_MembersInjector(
        appContextProvider, mStoreHolderAndStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseDishLisActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // The same provider is called twice, once here and once for storeHolder, so both fields hold
    // one instance only if that provider returns one.
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance, mStoreHolderAndStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectStoreHolder(instance, mStoreHolderAndStoreHolderProvider.get());
  }

  /**
   * Direct assignment, so the activity's mPresenter and storeHolder fields must stay non-private
   * and in this package.
   */
  public static void injectMPresenter(
      PurchaseDishLisActivity instance, PurchaseDishLisPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectStoreHolder(PurchaseDishLisActivity instance, StoreHolder storeHolder) {
    instance.storeHolder = storeHolder;
  }
}

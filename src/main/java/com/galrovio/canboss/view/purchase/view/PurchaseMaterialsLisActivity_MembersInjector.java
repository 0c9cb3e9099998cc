/*
 * Dagger members injector for PurchaseMaterialsLisActivity. injectMembers sets the base-class
 * fields through BaseTitleActivity's injector, assigns dishLisPresenter, then sets mStoreHolder
 * through this class's own static helper. The static helpers assign package-visible fields
 * directly and can also be called on their own. create and the constructor only keep the three
 * providers.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseMaterialsLisActivity_MembersInjector
    implements MembersInjector<PurchaseMaterialsLisActivity> {
  private final Provider<CanBossAppContext> appContextProvider;
  private final Provider<StoreHolder> mStoreHolderProvider;
  private final Provider<PurchaseMaterialsLisPresenter> dishLisPresenterProvider;

  public PurchaseMaterialsLisActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseMaterialsLisPresenter> dishLisPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.dishLisPresenterProvider = dishLisPresenterProvider;
  }

  public static MembersInjector<PurchaseMaterialsLisActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseMaterialsLisPresenter> dishLisPresenterProvider) {
    return new PurchaseMaterialsLisActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, dishLisPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseMaterialsLisActivity instance) {
    // Base-class fields go first, the same order the history screen's injector uses.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectDishLisPresenter(instance, dishLisPresenterProvider.get());
    // Runs last and takes a fresh value from mStoreHolderProvider.
    injectMStoreHolder(instance, mStoreHolderProvider.get());
  }

  public static void injectDishLisPresenter(
      PurchaseMaterialsLisActivity instance, PurchaseMaterialsLisPresenter dishLisPresenter) {
    instance.dishLisPresenter = dishLisPresenter;
  }

  public static void injectMStoreHolder(
      PurchaseMaterialsLisActivity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }
}

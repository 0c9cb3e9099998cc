/*
 * Fills PurchaseTempAddMaterialActivity's injected fields when the component's inject runs.
 * injectMembers first sets the app context and store holder through
 * BaseTitleActivity_MembersInjector, then sets the add-material presenter. It takes a value from
 * each provider on every call. injectAddMaterialPresenter writes the package-visible field
 * directly, so the activity must not make that field private. create and the constructor only
 * store the three providers.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseTempAddMaterialActivity_MembersInjector implements MembersInjector<PurchaseTempAddMaterialActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<PurchaseTempAddMaterialPresenter> addMaterialPresenterProvider;

  public PurchaseTempAddMaterialActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseTempAddMaterialPresenter> addMaterialPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.addMaterialPresenterProvider = addMaterialPresenterProvider;
  }

  public static MembersInjector<PurchaseTempAddMaterialActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseTempAddMaterialPresenter> addMaterialPresenterProvider) {
    return new PurchaseTempAddMaterialActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, addMaterialPresenterProvider);
}

  @Override
  public void injectMembers(PurchaseTempAddMaterialActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    // The presenter from this provider wraps whatever view PurchaseTempAddMaterialPresenterModule
    // holds, which onCreate sets to the activity being injected.
    injectAddMaterialPresenter(instance, addMaterialPresenterProvider.get());
  }

  public static void injectAddMaterialPresenter(
      PurchaseTempAddMaterialActivity instance,
      PurchaseTempAddMaterialPresenter addMaterialPresenter) {
    instance.addMaterialPresenter = addMaterialPresenter;
  }
}

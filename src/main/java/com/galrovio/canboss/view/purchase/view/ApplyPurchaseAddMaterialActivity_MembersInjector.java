/*
 * Fills the activity's injected fields for Dagger: injectMembers sets the app context and store
 * holder through the base class's injector, then the presenter through injectMPresenter. Each
 * provider's get() is called once per injection, and whether that yields a new object depends on
 * how the component binds it. injectMPresenter writes the package-private mPresenter field
 * directly, which works because this class shares the activity's package; the static create method
 * only wraps the constructor.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyPurchaseAddMaterialActivity_MembersInjector
    implements MembersInjector<ApplyPurchaseAddMaterialActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ApplyPurchaseAddMaterialPresenter> mPresenterProvider;

  public ApplyPurchaseAddMaterialActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ApplyPurchaseAddMaterialPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyPurchaseAddMaterialActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ApplyPurchaseAddMaterialPresenter> mPresenterProvider) {
    return new ApplyPurchaseAddMaterialActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyPurchaseAddMaterialActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ApplyPurchaseAddMaterialActivity instance, ApplyPurchaseAddMaterialPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

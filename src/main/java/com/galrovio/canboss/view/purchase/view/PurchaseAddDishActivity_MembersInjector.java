/*
 * Fills in the injected fields of PurchaseAddDishActivity. The two BaseTitleActivity fields, the
 * app context and the store holder, are set first through BaseTitleActivity_MembersInjector, and
 * then the presenter is set. Each injectMembers call takes one get() from every provider, so
 * whether instances are shared depends on the bindings behind those providers. injectPresenter
 * writes the activity's presenter field directly, so that field must stay non-private and in this
 * package.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseAddDishActivity_MembersInjector
    implements MembersInjector<PurchaseAddDishActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<PurchaseAddDishPresenter> presenterProvider;

  public PurchaseAddDishActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseAddDishPresenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseAddDishActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<PurchaseAddDishPresenter> presenterProvider) {
    return new PurchaseAddDishActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseAddDishActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    // The presenter is set last, after the base-class fields.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PurchaseAddDishActivity instance, PurchaseAddDishPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Fills the activity's injected fields: first the app context and store holder declared on
 * BaseTitleActivity, then mPresenter. Each provider is read once per injectMembers call, so
 * whether instances are shared across screens depends on how each provider is scoped.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyPurchaseAddDishActivity_MembersInjector
    implements MembersInjector<ApplyPurchaseAddDishActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ApplyPurchaseAddDishPresenter> mPresenterProvider;

  public ApplyPurchaseAddDishActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ApplyPurchaseAddDishPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyPurchaseAddDishActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ApplyPurchaseAddDishPresenter> mPresenterProvider) {
    return new ApplyPurchaseAddDishActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyPurchaseAddDishActivity instance) {
    // Base class fields are set through BaseTitleActivity's helpers before this class's own field.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ApplyPurchaseAddDishActivity instance, ApplyPurchaseAddDishPresenter mPresenter) {
    // Writes the field directly, which is why mPresenter in the activity is not private.
    instance.mPresenter = mPresenter;
  }
}

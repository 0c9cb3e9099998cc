/*
 * Fills the injected fields of the dish search activity. The app context and store holder declared
 * on BaseTitleActivity are set through that class's injector, then mPresenter is assigned. Each
 * injectMembers call reads every provider again, so the values are whatever the providers return
 * at that moment.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyPurchaseSearchDishActivity_MembersInjector implements MembersInjector<ApplyPurchaseSearchDishActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ApplyPurchaseSearchDishPresenter> mPresenterProvider;

  public ApplyPurchaseSearchDishActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ApplyPurchaseSearchDishPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyPurchaseSearchDishActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ApplyPurchaseSearchDishPresenter> mPresenterProvider) {
    return new ApplyPurchaseSearchDishActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyPurchaseSearchDishActivity instance) {
    // Base-class fields are set before the subclass's presenter, so they are in place when
    // mPresenter is assigned.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ApplyPurchaseSearchDishActivity instance, ApplyPurchaseSearchDishPresenter mPresenter) {
    // A direct assignment works because mPresenter is package-private and in the same package.
    instance.mPresenter = mPresenter;
  }
}

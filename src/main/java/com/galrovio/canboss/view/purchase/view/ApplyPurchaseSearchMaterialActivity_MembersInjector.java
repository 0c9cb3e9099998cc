/*
 * Fills the injected fields of ApplyPurchaseSearchMaterialActivity: first the app context and
 * store holder declared on BaseTitleActivity, then the presenter. Each injectMembers call asks
 * each provider once, so the fields get whatever those providers return at that moment. The static
 * injectMPresenter writes the package-visible mPresenter field directly, which requires that field
 * to stay non-private.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyPurchaseSearchMaterialActivity_MembersInjector
    implements MembersInjector<ApplyPurchaseSearchMaterialActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ApplyPurchaseSearchMaterialPresenter> mPresenterProvider;

  public ApplyPurchaseSearchMaterialActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ApplyPurchaseSearchMaterialPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyPurchaseSearchMaterialActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ApplyPurchaseSearchMaterialPresenter> mPresenterProvider) {
    return new ApplyPurchaseSearchMaterialActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyPurchaseSearchMaterialActivity instance) {
    // Base class fields are set before the presenter, which matches the order onCreate relies on
    // before initData.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ApplyPurchaseSearchMaterialActivity instance,
      ApplyPurchaseSearchMaterialPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

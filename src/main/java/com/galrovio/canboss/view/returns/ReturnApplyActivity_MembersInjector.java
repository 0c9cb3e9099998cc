/*
 * Implements Dagger's MembersInjector for ReturnApplyActivity: the constructor, or create, stores
 * three providers, and injectMembers fetches from them and writes the fields. The base class's app
 * context and store holder are set through BaseTitleActivity_MembersInjector, then this class's
 * presenter and store holder through the static methods here, which assign the package-visible
 * fields directly.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnApplyActivity_MembersInjector implements MembersInjector<ReturnApplyActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ReturnApplyPresenter> mReturnApplyPresenterProvider;

  public ReturnApplyActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReturnApplyPresenter> mReturnApplyPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mReturnApplyPresenterProvider = mReturnApplyPresenterProvider;
  }

  public static MembersInjector<ReturnApplyActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReturnApplyPresenter> mReturnApplyPresenterProvider) {
    return new ReturnApplyActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mReturnApplyPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnApplyActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMReturnApplyPresenter(instance, mReturnApplyPresenterProvider.get());
    // The store holder provider is asked a second time for this class's own field, so whether both
    // fields share one instance depends on that provider's scope.
    injectMStoreHolder(instance, mStoreHolderProvider.get());
  }

  public static void injectMReturnApplyPresenter(
      ReturnApplyActivity instance, ReturnApplyPresenter mReturnApplyPresenter) {
    instance.mReturnApplyPresenter = mReturnApplyPresenter;
  }

  public static void injectMStoreHolder(ReturnApplyActivity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }
}

/*
 * Fills the @Inject fields of a MoreMealTimeAccountActivity. It first sets the app context and
 * store holder declared on BaseTitleActivity, then this class's presenter and its own StoreHolder
 * field. Each field is set by a static method that can also be called by itself.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreMealTimeAccountActivity_MembersInjector implements MembersInjector<MoreMealTimeAccountActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<MoreMealTimeAccountPresenter> mMorePresenterProvider;

  public MoreMealTimeAccountActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MoreMealTimeAccountPresenter> mMorePresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mMorePresenterProvider = mMorePresenterProvider;
  }

  public static MembersInjector<MoreMealTimeAccountActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MoreMealTimeAccountPresenter> mMorePresenterProvider) {
    return new MoreMealTimeAccountActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mMorePresenterProvider);
  }

  @Override
  public void injectMembers(MoreMealTimeAccountActivity instance) {
    // Base-class fields are set first, then subclass fields. mStoreHolderProvider.get() runs
    // twice, once for the base-class field and once for this class's mStoreHolder, so the two
    // fields hold the same object only if the provider returns the same one each time.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMMorePresenter(instance, mMorePresenterProvider.get());
    injectMStoreHolder(instance, mStoreHolderProvider.get());
  }

  public static void injectMMorePresenter(
      MoreMealTimeAccountActivity instance, MoreMealTimeAccountPresenter mMorePresenter) {
    instance.mMorePresenter = mMorePresenter;
  }

  public static void injectMStoreHolder(
      MoreMealTimeAccountActivity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }
}

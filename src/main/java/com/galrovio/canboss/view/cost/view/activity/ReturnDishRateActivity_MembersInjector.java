/*
 * Injects a ReturnDishRateActivity's fields from three Providers: the app context and StoreHolder
 * that BaseTitleActivity declares, and the ReturnDishRatePresenter. injectMembers resolves each
 * Provider on every call. It hands the base-class fields to BaseTitleActivity_MembersInjector, so
 * the activity receives its parent's injection before its own presenter field is set.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnDishRateActivity_MembersInjector implements MembersInjector<ReturnDishRateActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ReturnDishRatePresenter> presenterProvider;

  public ReturnDishRateActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReturnDishRatePresenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReturnDishRateActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReturnDishRatePresenter> presenterProvider) {
    return new ReturnDishRateActivity_MembersInjector(appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReturnDishRateActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReturnDishRateActivity instance,
      ReturnDishRatePresenter presenter) {
    // A direct field write, so presenter must stay visible within this package.
    // ReturnDishRateActivity.requestNetWorkData skips requests until this assignment has run.
    instance.presenter = presenter;
  }
}

/*
 * Fills the dependency fields of a ModifySummaryActivity from three providers stored by the
 * constructor or create. injectMembers fetches a value from each provider. The app context and
 * store holder go through BaseTitleActivity's injector helpers, and the presenter is assigned last
 * through injectPresenter. Until injectMembers runs, the activity's presenter field keeps its
 * default value.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySummaryActivity_MembersInjector
    implements MembersInjector<ModifySummaryActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ModifySummaryContract.Presenter> presenterProvider;

  public ModifySummaryActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ModifySummaryContract.Presenter> presenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifySummaryActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ModifySummaryContract.Presenter> presenterProvider) {
    return new ModifySummaryActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, presenterProvider);
  }

  /**
   * Base-class fields are set before the screen's own presenter. Each value comes from a fresh
   * get() on its provider.
   */
  @Override
  public void injectMembers(ModifySummaryActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static helper that writes the package-visible presenter field without going through a
   * provider.
   */
  public static void injectPresenter(
      ModifySummaryActivity instance, ModifySummaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

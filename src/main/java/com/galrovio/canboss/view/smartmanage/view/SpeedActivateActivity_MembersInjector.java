/*
 * Fills a SpeedActivateActivity's injected fields from three providers. Two fields are set through
 * BaseTitleActivity's injector helpers and one is the activity's own presenter field. Each
 * injectMembers call takes one value from each provider and assigns it.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedActivateActivity_MembersInjector implements MembersInjector<SpeedActivateActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<SpeedActivatePresenter> mPresenterProvider;

  public SpeedActivateActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<SpeedActivatePresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpeedActivateActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<SpeedActivatePresenter> mPresenterProvider) {
    return new SpeedActivateActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SpeedActivateActivity instance) {
    // The base-class fields are set before the presenter. None of these steps reads another step's
    // result, and each provider is asked again on every injection.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must be visible within this package. Whatever value
   * is passed, including null, is stored as given.
   */
  public static void injectMPresenter(SpeedActivateActivity instance,
      SpeedActivatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Fills the injected fields of a SpeedActivateExceptionActivity. The app context and the store
 * holder are set through BaseTitleActivity's injector helpers, and the exception presenter is set
 * by this class's own static helper. The three providers are supplied once and are queried on
 * every injection.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedActivateExceptionActivity_MembersInjector implements MembersInjector<SpeedActivateExceptionActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<SpeedActivateExceptionPresenter> mPresenterProvider;

  public SpeedActivateExceptionActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<SpeedActivateExceptionPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpeedActivateExceptionActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<SpeedActivateExceptionPresenter> mPresenterProvider) {
    return new SpeedActivateExceptionActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SpeedActivateExceptionActivity instance) {
    // Each call takes a new value from every provider. The base-class fields are assigned before
    // the presenter, but no step depends on another step's result.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly and stores null or any other value exactly as
   * passed.
   */
  public static void injectMPresenter(SpeedActivateExceptionActivity instance,
      SpeedActivateExceptionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

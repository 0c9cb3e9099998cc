/*
 * Dagger members injector that sets the three @Inject fields of a SplashActivity from providers.
 * injectMembers asks each provider for a value at call time, in the order StoreHolder, presenter,
 * app context. It assigns each value through the static inject methods, which reach the
 * package-private fields because they share the package.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector
    implements MembersInjector<SplashActivity> {
  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<SplashPresenter> mPresenterProvider;

  private final Provider<CanBossAppContext> appContextProvider;

  public SplashActivity_MembersInjector(
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<SplashPresenter> mPresenterProvider,
      Provider<CanBossAppContext> appContextProvider) {
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * Wraps the three providers without calling them; values are fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<SplashPresenter> mPresenterProvider,
      Provider<CanBossAppContext> appContextProvider) {
    return new SplashActivity_MembersInjector(
        mStoreHolderProvider, mPresenterProvider, appContextProvider);
  }

  public static void injectMStoreHolder(SplashActivity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }

  public static void injectMPresenter(SplashActivity instance, SplashPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAppContext(SplashActivity instance, CanBossAppContext appContext) {
    instance.appContext = appContext;
  }
}

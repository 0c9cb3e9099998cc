/*
 * Sets LoginActivity's three @Inject fields from Dagger providers. injectMembers calls get once
 * per provider on each injection, in the order presenter, app context, store holder. It assigns
 * each result straight to the package-private field, so those fields cannot become private. The
 * static inject methods each set a single field from a ready instance, without a provider.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  public LoginActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider) {
    return new LoginActivity_MembersInjector(
        mPresenterProvider, appContextProvider, mStoreHolderProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Whether get returns a new or a shared instance depends on how each binding is scoped in the
    // component.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectMStoreHolder(instance, mStoreHolderProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectAppContext(LoginActivity instance, CanBossAppContext appContext) {
    instance.appContext = appContext;
  }

  public static void injectMStoreHolder(LoginActivity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }
}

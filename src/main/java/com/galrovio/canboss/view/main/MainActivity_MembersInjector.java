/*
 * Sets the @Inject fields of MainActivity and of its BaseTitleActivity base from three Dagger
 * providers. injectMembers first fills the base class fields through that class's injector, then
 * MainActivity's own fields, and the presenter last. The static methods each set one field from an
 * instance already in hand.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MainPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // MainActivity declares its own appContext and mStoreHolder, which hide the base fields of the
    // same names. Each provider is therefore asked twice, and the binding's scope decides whether
    // the base and subclass fields share one instance.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMStoreHolder(MainActivity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }

  public static void injectAppContext(MainActivity instance, CanBossAppContext appContext) {
    instance.appContext = appContext;
  }

  public static void injectMPresenter(MainActivity instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

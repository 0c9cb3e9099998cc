/*
 * Dagger member injector that fills StoreLisActivity's @Inject fields from three providers.
 * injectMembers first sets the fields BaseTitleActivity declares, through that class's injector,
 * and then this class's own presenter, store holder and app context. The app-context and
 * store-holder providers are each called twice, so an unscoped provider would hand the base class
 * and the subclass different instances.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreLisActivity_MembersInjector implements MembersInjector<StoreLisActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<MainPresenter> mPresenterProvider;

  public StoreLisActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MainPresenter> mPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreLisActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MainPresenter> mPresenterProvider) {
    return new StoreLisActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreLisActivity instance) {
    // Base-class fields are set before the subclass's own fields of the same names.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * Static, so a single field can be set without creating an injector instance.
   */
  public static void injectMPresenter(
      StoreLisActivity instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMStoreHolder(StoreLisActivity instance, StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }

  public static void injectAppContext(
      StoreLisActivity instance, CanBossAppContext appContext) {
    instance.appContext = appContext;
  }
}

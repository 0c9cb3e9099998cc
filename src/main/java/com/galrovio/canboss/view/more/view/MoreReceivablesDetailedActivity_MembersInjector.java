/*
 * Fills the activity's injected fields from three providers: first the app context and store
 * holder declared in BaseTitleActivity, then this class's presenter and its own mStoreHolder
 * field. create wraps the providers in a new injector. The static inject methods write the
 * package-private fields directly, so those fields cannot be private.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreReceivablesDetailedActivity_MembersInjector
        implements MembersInjector<MoreReceivablesDetailedActivity> {
  private final Provider<CanBossAppContext> appContextProvider;
  private final Provider<StoreHolder> mStoreHolderProvider;
  private final Provider<MoreReceivablesDetailedPresenter> mMorePresenterProvider;

  public MoreReceivablesDetailedActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MoreReceivablesDetailedPresenter> mMorePresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mMorePresenterProvider = mMorePresenterProvider;
  }

  public static MembersInjector<MoreReceivablesDetailedActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<MoreReceivablesDetailedPresenter> mMorePresenterProvider) {
    return new MoreReceivablesDetailedActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mMorePresenterProvider);
  }

  @Override
  public void injectMembers(MoreReceivablesDetailedActivity instance) {
    // Each get() asks its provider again, so mStoreHolderProvider is queried twice: once for the
    // base-class field and once for this class's field.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMMorePresenter(instance, mMorePresenterProvider.get());
    injectMStoreHolder(instance, mStoreHolderProvider.get());
  }

  /**
   * Sets the presenter that every request from the activity goes through.
   */
  public static void injectMMorePresenter(MoreReceivablesDetailedActivity instance,
      MoreReceivablesDetailedPresenter mMorePresenter) {
    instance.mMorePresenter = mMorePresenter;
  }

  /**
   * Writes the store holder field declared in this activity class, separate from the one set
   * through BaseTitleActivity_MembersInjector.
   */
  public static void injectMStoreHolder(MoreReceivablesDetailedActivity instance,
      StoreHolder mStoreHolder) {
    instance.mStoreHolder = mStoreHolder;
  }
}

/*
 * Fills ReceivedDetailActivity's injected fields from three providers held since construction.
 * injectMembers calls get() on every provider each time it runs. It sets the base-class app
 * context and store holder first, then the presenter.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedDetailActivity_MembersInjector implements MembersInjector<ReceivedDetailActivity> {

  private final Provider<CanBossAppContext> appContextProvider;
  private final Provider<StoreHolder> mStoreHolderProvider;
  private final Provider<ReceivedDetailPresenter> mReceivedDetailPresenterProvider;

  public ReceivedDetailActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReceivedDetailPresenter> mReceivedDetailPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mReceivedDetailPresenterProvider = mReceivedDetailPresenterProvider;
  }

  @Override
  public void injectMembers(ReceivedDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMReceivedDetailPresenter(instance, mReceivedDetailPresenterProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<ReceivedDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReceivedDetailPresenter> mReceivedDetailPresenterProvider) {
    return new ReceivedDetailActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mReceivedDetailPresenterProvider);
  }

  /**
   * Writes the package-visible field directly, so mReceivedDetailPresenter must stay non-private
   * for this to compile.
   */
  public static void injectMReceivedDetailPresenter(
      ReceivedDetailActivity instance, ReceivedDetailPresenter mReceivedDetailPresenter) {
    instance.mReceivedDetailPresenter = mReceivedDetailPresenter;
  }
}

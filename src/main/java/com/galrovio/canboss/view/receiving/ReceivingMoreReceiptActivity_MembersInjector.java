/*
 * Fills the injected fields of ReceivingMoreReceiptActivity from three providers. The app context
 * and the store holder are set through BaseTitleActivity_MembersInjector, and the presenter is set
 * by this class. Each injection takes a new value from each Provider, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingMoreReceiptActivity_MembersInjector implements MembersInjector<ReceivingMoreReceiptActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ReceivingPresenter> mReceivingPresenterProvider;

  public ReceivingMoreReceiptActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReceivingPresenter> mReceivingPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mReceivingPresenterProvider = mReceivingPresenterProvider;
  }

  public static MembersInjector<ReceivingMoreReceiptActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReceivingPresenter> mReceivingPresenterProvider) {
    return new ReceivingMoreReceiptActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mReceivingPresenterProvider);
  }

  /**
   * The base-class fields are set first and the presenter last, with one Provider.get per field on
   * each call.
   */
  @Override
  public void injectMembers(ReceivingMoreReceiptActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMReceivingPresenter(instance, mReceivingPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so mReceivingPresenter must stay non-private and in
   * this package.
   */
  public static void injectMReceivingPresenter(
      ReceivingMoreReceiptActivity instance, ReceivingPresenter mReceivingPresenter) {
    instance.mReceivingPresenter = mReceivingPresenter;
  }
}

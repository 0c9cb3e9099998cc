/*
 * Fills the receiving management activity's injected fields from three providers: the app context
 * and store holder declared on BaseTitleActivity, then the receiving presenter.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingManagentActivity_MembersInjector
    implements MembersInjector<ReceivingManagentActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ReceivingPresenter> mReceivingPresenterProvider;

  /**
   * The three providers are kept and read only when injectMembers runs, not at construction.
   */
  public ReceivingManagentActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReceivingPresenter> mReceivingPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mReceivingPresenterProvider = mReceivingPresenterProvider;
  }

  public static MembersInjector<ReceivingManagentActivity> create(
      Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReceivingPresenter> mReceivingPresenterProvider) {
    return new ReceivingManagentActivity_MembersInjector(
        appContextProvider, mStoreHolderProvider, mReceivingPresenterProvider);
  }

  @Override
  public void injectMembers(ReceivingManagentActivity instance) {
    // Base-class fields are set first through BaseTitleActivity's injector, then the activity's
    // own presenter field; each provider is read once per injectMembers call, so a provider that
    // creates new objects gives each injected activity its own instance.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMReceivingPresenter(instance, mReceivingPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mReceivingPresenter must stay non-private and visible from this
   * package for this to compile.
   */
  public static void injectMReceivingPresenter(
      ReceivingManagentActivity instance, ReceivingPresenter mReceivingPresenter) {
    instance.mReceivingPresenter = mReceivingPresenter;
  }
}

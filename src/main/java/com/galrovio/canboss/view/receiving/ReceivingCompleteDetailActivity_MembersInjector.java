/*
 * Dagger members injector for the completed-receipt screen. injectMembers first sets the two
 * fields inherited from BaseTitleActivity, the app context and the store holder, through that
 * class's injector, then the presenter field. Each provider's get() is called once per injection,
 * in that order, so a provider that builds a new object yields a fresh presenter per activity.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingCompleteDetailActivity_MembersInjector implements MembersInjector<ReceivingCompleteDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ReceivingCompleteDetailPresenter> mReceivingCompleteDetailPresenterProvider;

  public ReceivingCompleteDetailActivity_MembersInjector(
      Provider<CanBossAppContext> appContextProvider, 
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReceivingCompleteDetailPresenter> mReceivingCompleteDetailPresenterProvider) {  
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mReceivingCompleteDetailPresenterProvider = mReceivingCompleteDetailPresenterProvider;
  }

  public static MembersInjector<ReceivingCompleteDetailActivity> create(
      Provider<CanBossAppContext> appContextProvider, 
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReceivingCompleteDetailPresenter> mReceivingCompleteDetailPresenterProvider) {  
    // Wraps the providers without calling them; nothing is resolved until injectMembers runs.
    return new ReceivingCompleteDetailActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mReceivingCompleteDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ReceivingCompleteDetailActivity instance) {  
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMReceivingCompleteDetailPresenter(instance, mReceivingCompleteDetailPresenterProvider.get());
  }

  public static void injectMReceivingCompleteDetailPresenter(ReceivingCompleteDetailActivity instance,
      ReceivingCompleteDetailPresenter mReceivingCompleteDetailPresenter) {
    // Assigns the field directly rather than by reflection, which is why the activity's presenter
    // field has package visibility instead of being private.
    instance.mReceivingCompleteDetailPresenter = mReceivingCompleteDetailPresenter;
  }
}

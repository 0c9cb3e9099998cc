/*
 * Fills ReturnDetailActivity's injected fields. The app context and StoreHolder declared by
 * BaseTitleActivity are set through that class's injector, then the presenter is set.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnDetailActivity_MembersInjector implements MembersInjector<ReturnDetailActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ReturnDetailPresenter> mPresenterProvider;

  public ReturnDetailActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<ReturnDetailPresenter> mPresenterProvider) {  
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnDetailActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<ReturnDetailPresenter> mPresenterProvider) {  
    return new ReturnDetailActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnDetailActivity instance) {  
    // Base-class fields are set first, then the activity's own presenter; each value is read fresh
    // from its provider.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static and needing only the instance and value; injectMembers uses it for its last step.
   */
  public static void injectMPresenter(ReturnDetailActivity instance, ReturnDetailPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}

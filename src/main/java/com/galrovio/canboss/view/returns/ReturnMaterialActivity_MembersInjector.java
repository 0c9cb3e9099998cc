/*
 * Fills a ReturnMaterialActivity after it is created: first the two fields it inherits from
 * BaseTitleActivity, through that class's injector, then its own presenter. Each call takes a
 * fresh get() from every provider, so which instances arrive depends on how each provider is
 * scoped.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnMaterialActivity_MembersInjector implements MembersInjector<ReturnMaterialActivity> {
  private final Provider<CanBossAppContext> appContextProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  private final Provider<ReturnMaterialPresenter> mPresenterProvider;

  public ReturnMaterialActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider,
      Provider<StoreHolder> mStoreHolderProvider,
      Provider<ReturnMaterialPresenter> mPresenterProvider) {  
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnMaterialActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<ReturnMaterialPresenter> mPresenterProvider) {  
      return new ReturnMaterialActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnMaterialActivity instance) {  
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay non-private; the first request from
   * initView reads it right after injection.
   */
  public static void injectMPresenter(ReturnMaterialActivity instance, ReturnMaterialPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

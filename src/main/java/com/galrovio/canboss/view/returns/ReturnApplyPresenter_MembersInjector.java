/*
 * Sets the presenter's injected StoreHolder field. The factory calls the static injectMStoreHolder
 * right after construction, and injectMembers does the same for an existing instance.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.common.StoreHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnApplyPresenter_MembersInjector implements MembersInjector<ReturnApplyPresenter> {
  private final Provider<StoreHolder> mStoreHolderProvider;

  public ReturnApplyPresenter_MembersInjector(Provider<StoreHolder> mStoreHolderProvider) {  
    this.mStoreHolderProvider = mStoreHolderProvider;
  }

  public static MembersInjector<ReturnApplyPresenter> create(Provider<StoreHolder> mStoreHolderProvider) {  
    return new ReturnApplyPresenter_MembersInjector(mStoreHolderProvider);
  }

  @Override
  public void injectMembers(ReturnApplyPresenter instance) {  
    // Reads a value from the provider on each call.
    injectMStoreHolder(instance, mStoreHolderProvider.get());
  }

  public static void injectMStoreHolder(ReturnApplyPresenter instance, StoreHolder mStoreHolder) {  
    instance.mStoreHolder = mStoreHolder;
  }
}

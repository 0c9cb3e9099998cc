/*
 * Sets the mStoreHolder field of an existing GlobalParamInterceptor. injectMembers wraps the
 * provider in a fresh DoubleCheck Lazy on every call. The static injectMStoreHolder lets callers
 * supply their own Lazy instead.
 */
package com.galrovio.canboss.io;

import com.galrovio.canboss.common.StoreHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class GlobalParamInterceptor_MembersInjector
    implements MembersInjector<GlobalParamInterceptor> {
  private final Provider<StoreHolder> mStoreHolderProvider;

  public GlobalParamInterceptor_MembersInjector(Provider<StoreHolder> mStoreHolderProvider) {
    this.mStoreHolderProvider = mStoreHolderProvider;
  }

  public static MembersInjector<GlobalParamInterceptor> create(
      Provider<StoreHolder> mStoreHolderProvider) {
    return new GlobalParamInterceptor_MembersInjector(mStoreHolderProvider);
  }

  @Override
  public void injectMembers(GlobalParamInterceptor instance) {
    injectMStoreHolder(instance, DoubleCheck.lazy(mStoreHolderProvider));
  }

  public static void injectMStoreHolder(
      GlobalParamInterceptor instance, Lazy<StoreHolder> mStoreHolder) {
    // Assigns the package-visible field directly, so this class must stay in the interceptor's
    // package.
    instance.mStoreHolder = mStoreHolder;
  }
}

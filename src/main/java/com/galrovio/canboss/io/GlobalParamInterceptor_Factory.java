/*
 * Creates a GlobalParamInterceptor and fills its mStoreHolder field with a Lazy over the
 * StoreHolder provider. The store is therefore not resolved until the interceptor first calls
 * get() on it.
 */
package com.galrovio.canboss.io;

import com.galrovio.canboss.common.StoreHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalParamInterceptor_Factory implements Factory<GlobalParamInterceptor> {
  private final Provider<StoreHolder> mStoreHolderProvider;

  public GlobalParamInterceptor_Factory(Provider<StoreHolder> mStoreHolderProvider) {
    this.mStoreHolderProvider = mStoreHolderProvider;
  }

  @Override
  public GlobalParamInterceptor get() {
    // Each get() makes a new interceptor with its own Lazy wrapper, and each wrapper fetches the
    // StoreHolder at most once.
    GlobalParamInterceptor instance = new GlobalParamInterceptor();
    GlobalParamInterceptor_MembersInjector.injectMStoreHolder(
        instance, DoubleCheck.lazy(mStoreHolderProvider));
    return instance;
  }

  public static GlobalParamInterceptor_Factory create(Provider<StoreHolder> mStoreHolderProvider) {
    return new GlobalParamInterceptor_Factory(mStoreHolderProvider);
  }

  /**
   * Returns an instance with mStoreHolder unset; it must be injected before the interceptor reads
   * that field.
   */
  public static GlobalParamInterceptor newGlobalParamInterceptor() {
    return new GlobalParamInterceptor();
  }
}

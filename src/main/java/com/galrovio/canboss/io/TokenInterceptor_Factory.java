/*
 * Creates TokenInterceptor instances and sets their storeHolder field to a Lazy over the
 * StoreHolder provider, so the store is resolved only on the first intercepted request.
 */
package com.galrovio.canboss.io;

import com.galrovio.canboss.common.StoreHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<StoreHolder> storeHolderProvider;

  public TokenInterceptor_Factory(Provider<StoreHolder> storeHolderProvider) {
    this.storeHolderProvider = storeHolderProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Every get() yields a separate interceptor with its own Lazy.
    TokenInterceptor instance = new TokenInterceptor();
    TokenInterceptor_MembersInjector.injectStoreHolder(
        instance, DoubleCheck.lazy(storeHolderProvider));
    return instance;
  }

  public static TokenInterceptor_Factory create(Provider<StoreHolder> storeHolderProvider) {
    return new TokenInterceptor_Factory(storeHolderProvider);
  }

  /**
   * Leaves storeHolder null, so intercept fails with a NullPointerException until the field is
   * injected.
   */
  public static TokenInterceptor newTokenInterceptor() {
    return new TokenInterceptor();
  }
}

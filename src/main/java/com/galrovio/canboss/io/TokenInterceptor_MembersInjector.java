/*
 * Sets the storeHolder field on an existing TokenInterceptor. The value comes either from the held
 * provider wrapped in a new DoubleCheck Lazy, or from a Lazy the caller passes to the static
 * method.
 */
package com.galrovio.canboss.io;

import com.galrovio.canboss.common.StoreHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TokenInterceptor_MembersInjector implements MembersInjector<TokenInterceptor> {
  private final Provider<StoreHolder> storeHolderProvider;

  public TokenInterceptor_MembersInjector(Provider<StoreHolder> storeHolderProvider) {
    this.storeHolderProvider = storeHolderProvider;
  }

  public static MembersInjector<TokenInterceptor> create(
      Provider<StoreHolder> storeHolderProvider) {
    return new TokenInterceptor_MembersInjector(storeHolderProvider);
  }

  @Override
  public void injectMembers(TokenInterceptor instance) {
    injectStoreHolder(instance, DoubleCheck.lazy(storeHolderProvider));
  }

  public static void injectStoreHolder(
      TokenInterceptor instance, Lazy<StoreHolder> storeHolder) {
    // Direct field write that replaces any earlier Lazy, so a later injection drops a StoreHolder
    // already fetched.
    instance.storeHolder = storeHolder;
  }
}

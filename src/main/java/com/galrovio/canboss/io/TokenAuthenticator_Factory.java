/*
 * Builds TokenAuthenticator instances, giving each one Lazy wrappers for MainService and
 * StoreHolder. Neither service is resolved until the authenticator first reads it.
 */
package com.galrovio.canboss.io;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.api.MainService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<MainService> mainServiceLazyProvider;

  private final Provider<StoreHolder> storeHolderProvider;

  public TokenAuthenticator_Factory(
      Provider<MainService> mainServiceLazyProvider,
      Provider<StoreHolder> storeHolderProvider) {
    this.mainServiceLazyProvider = mainServiceLazyProvider;
    this.storeHolderProvider = storeHolderProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // A new authenticator and new Lazy wrappers are made on every get(), and each wrapper fetches
    // its service at most once.
    TokenAuthenticator instance = new TokenAuthenticator();
    TokenAuthenticator_MembersInjector.injectMainServiceLazy(
        instance, DoubleCheck.lazy(mainServiceLazyProvider));
    TokenAuthenticator_MembersInjector.injectStoreHolder(
        instance, DoubleCheck.lazy(storeHolderProvider));
    return instance;
  }

  public static TokenAuthenticator_Factory create(
      Provider<MainService> mainServiceLazyProvider,
      Provider<StoreHolder> storeHolderProvider) {
    return new TokenAuthenticator_Factory(mainServiceLazyProvider, storeHolderProvider);
  }

  /**
   * Both fields are left null and must be injected before authenticate reaches them.
   */
  public static TokenAuthenticator newTokenAuthenticator() {
    return new TokenAuthenticator();
  }
}

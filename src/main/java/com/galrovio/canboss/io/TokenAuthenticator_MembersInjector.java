/*
 * Injects the two Lazy fields of an existing TokenAuthenticator. injectMembers wraps each provider
 * in a new DoubleCheck Lazy on every call, so repeated injection replaces earlier wrappers. The
 * static setters accept a caller's own Lazy and write the package-visible fields directly.
 */
package com.galrovio.canboss.io;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.api.MainService;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TokenAuthenticator_MembersInjector implements MembersInjector<TokenAuthenticator> {
  private final Provider<MainService> mainServiceLazyProvider;

  private final Provider<StoreHolder> storeHolderProvider;

  public TokenAuthenticator_MembersInjector(
      Provider<MainService> mainServiceLazyProvider,
      Provider<StoreHolder> storeHolderProvider) {
    this.mainServiceLazyProvider = mainServiceLazyProvider;
    this.storeHolderProvider = storeHolderProvider;
  }

  public static MembersInjector<TokenAuthenticator> create(
      Provider<MainService> mainServiceLazyProvider,
      Provider<StoreHolder> storeHolderProvider) {
    return new TokenAuthenticator_MembersInjector(mainServiceLazyProvider, storeHolderProvider);
  }

  @Override
  public void injectMembers(TokenAuthenticator instance) {
    // Order does not matter: the two fields are independent, and neither provider is called during
    // injection.
    injectMainServiceLazy(instance, DoubleCheck.lazy(mainServiceLazyProvider));
    injectStoreHolder(instance, DoubleCheck.lazy(storeHolderProvider));
  }

  public static void injectMainServiceLazy(
      TokenAuthenticator instance, Lazy<MainService> mainServiceLazy) {
    instance.mainServiceLazy = mainServiceLazy;
  }

  public static void injectStoreHolder(
      TokenAuthenticator instance, Lazy<StoreHolder> storeHolder) {
    instance.storeHolder = storeHolder;
  }
}

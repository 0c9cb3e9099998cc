/*
 * Lets a Dagger component obtain PurchaseService: get() reads a Retrofit from retrofitProvider and
 * passes it to ApiModule.providePurchaseService. The static proxy method does the same for a
 * Retrofit supplied by the caller, without touching any provider.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.model.api.PurchaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePurchaseServiceFactory implements Factory<PurchaseService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePurchaseServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PurchaseService get() {
    // Each call repeats the provider lookup and the module call, since nothing is stored; a null
    // return becomes a NullPointerException with the message given.
    return Preconditions.checkNotNull(module.providePurchaseService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvidePurchaseServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePurchaseServiceFactory(module, retrofitProvider);
  }

  public static PurchaseService proxyProvidePurchaseService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePurchaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

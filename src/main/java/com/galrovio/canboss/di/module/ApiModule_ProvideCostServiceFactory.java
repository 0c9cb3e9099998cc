/*
 * Lets a Dagger component obtain CostService: get() reads a Retrofit from retrofitProvider and
 * passes it to ApiModule.provideCostService. The static create method builds the factory, and the
 * proxy method makes the same module call with a Retrofit supplied directly.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.model.api.CostService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCostServiceFactory implements Factory<CostService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCostServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CostService get() {
    // No instance is kept here, so each get() repeats the module call; a null result fails with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideCostService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideCostServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCostServiceFactory(module, retrofitProvider);
  }

  public static CostService proxyProvideCostService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCostService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

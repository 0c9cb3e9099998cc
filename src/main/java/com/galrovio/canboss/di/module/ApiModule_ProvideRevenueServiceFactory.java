/*
 * Lets a Dagger component obtain RevenueService by passing a Retrofit from retrofitProvider to
 * ApiModule.provideRevenueService. create wraps the constructor, and the static proxy method calls
 * the module directly with a caller-supplied Retrofit.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.model.api.RevenueService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRevenueServiceFactory implements Factory<RevenueService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRevenueServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RevenueService get() {
    // The provider is read before the module runs, and no result is kept between calls; a null
    // return fails checkNotNull with a NullPointerException.
    return Preconditions.checkNotNull(module.provideRevenueService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideRevenueServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRevenueServiceFactory(module, retrofitProvider);
  }

  public static RevenueService proxyProvideRevenueService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRevenueService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

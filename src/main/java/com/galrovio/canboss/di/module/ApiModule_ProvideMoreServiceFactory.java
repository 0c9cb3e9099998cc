/*
 * Lets a Dagger component obtain MoreService by handing a Retrofit from retrofitProvider to
 * ApiModule.provideMoreService. create builds the factory, and the static proxy method calls the
 * module directly with the Retrofit it receives.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.model.api.MoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMoreServiceFactory implements Factory<MoreService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMoreServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoreService get() {
    // No result is cached, so each call goes through the provider and the module again; a null
    // service fails checkNotNull with a NullPointerException.
    return Preconditions.checkNotNull(module.provideMoreService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideMoreServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMoreServiceFactory(module, retrofitProvider);
  }

  public static MoreService proxyProvideMoreService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMoreService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

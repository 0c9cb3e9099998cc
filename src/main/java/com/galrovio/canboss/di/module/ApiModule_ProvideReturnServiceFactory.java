/*
 * Lets a Dagger component obtain ReturnService: get() takes a Retrofit from retrofitProvider and
 * hands it to ApiModule.provideReturnService. The static create and proxy methods build the
 * factory or run the module call with a given Retrofit.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.model.api.ReturnService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideReturnServiceFactory implements Factory<ReturnService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReturnServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReturnService get() {
    // Nothing is cached, so each call asks the provider and the module again; a null service ends
    // in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideReturnService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideReturnServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReturnServiceFactory(module, retrofitProvider);
  }

  public static ReturnService proxyProvideReturnService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideReturnService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

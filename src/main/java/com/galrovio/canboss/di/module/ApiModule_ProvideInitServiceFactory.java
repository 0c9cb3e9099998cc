/*
 * Lets a Dagger component obtain MainService by passing a Retrofit from retrofitProvider to
 * ApiModule.provideInitService. create wraps the constructor, and the static proxy method runs the
 * same module call on a caller-supplied Retrofit.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.model.api.MainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideInitServiceFactory implements Factory<MainService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideInitServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainService get() {
    // Every get() reruns provideInitService, because this factory holds no result; a null return
    // is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideInitService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideInitServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideInitServiceFactory(module, retrofitProvider);
  }

  public static MainService proxyProvideInitService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideInitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Lets a Dagger component obtain DeliverService by calling ApiModule.provideDeliverService with a
 * Retrofit drawn from retrofitProvider. create builds the factory, and the static proxy method
 * makes the same module call with a Retrofit passed in.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.model.api.DeliverService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDeliverServiceFactory implements Factory<DeliverService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDeliverServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliverService get() {
    // Nothing is cached here, so every call fetches Retrofit and reruns the module method; a null
    // result ends in a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideDeliverService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideDeliverServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDeliverServiceFactory(module, retrofitProvider);
  }

  public static DeliverService proxyProvideDeliverService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDeliverService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

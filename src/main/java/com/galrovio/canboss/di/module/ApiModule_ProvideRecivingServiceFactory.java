/*
 * Lets a Dagger component obtain ReceivingService by passing a Retrofit from retrofitProvider to
 * ApiModule.provideRecivingService. create builds the factory, and the static proxy method makes
 * the same module call with a Retrofit handed in directly.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.model.api.ReceivingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRecivingServiceFactory implements Factory<ReceivingService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRecivingServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceivingService get() {
    // Because the factory keeps no instance, every call reruns provideRecivingService; if it
    // returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRecivingService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideRecivingServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRecivingServiceFactory(module, retrofitProvider);
  }

  public static ReceivingService proxyProvideRecivingService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRecivingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Lets a Dagger component obtain InventoryService: get() pulls a Retrofit from retrofitProvider
 * and passes it to ApiModule.provideInventoryService. The static create and proxy methods build
 * the factory or call the module method directly with a given Retrofit.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.model.api.InventoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideInventoryServiceFactory implements Factory<InventoryService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideInventoryServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InventoryService get() {
    // The factory stores only the module and the provider, so each call asks the provider again
    // and runs the module method again; null fails with a NullPointerException.
    return Preconditions.checkNotNull(module.provideInventoryService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideInventoryServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideInventoryServiceFactory(module, retrofitProvider);
  }

  public static InventoryService proxyProvideInventoryService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideInventoryService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

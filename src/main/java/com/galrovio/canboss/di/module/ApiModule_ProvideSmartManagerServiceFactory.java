/*
 * Lets a Dagger component obtain SmartManagerService: get() pulls a Retrofit from retrofitProvider
 * and passes it to ApiModule.provideSmartManagerService. The static create method builds the
 * factory, and the proxy method runs the same module call with a Retrofit supplied directly.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSmartManagerServiceFactory implements Factory<SmartManagerService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSmartManagerServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmartManagerService get() {
    // This factory holds only the module and the provider, so every call fetches Retrofit and
    // reruns the module method; null fails with a NullPointerException.
    return Preconditions.checkNotNull(module.provideSmartManagerService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideSmartManagerServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSmartManagerServiceFactory(module, retrofitProvider);
  }

  public static SmartManagerService proxyProvideSmartManagerService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSmartManagerService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

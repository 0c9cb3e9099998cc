/*
 * Produces a Retrofit instance by handing an OkHttpClient and the Application from their providers
 * to RetrofitModule.provideRetrofit. Nothing is cached here, so each get() call runs the module
 * method again. A null result becomes a NullPointerException.
 */
package com.galrovio.canboss.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Application> applicationProvider;

  public RetrofitModule_ProvideRetrofitFactory(
      RetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // clientProvider is resolved before applicationProvider, so any failure while building the
    // client surfaces first.
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get(), applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitModule_ProvideRetrofitFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Application> applicationProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, clientProvider, applicationProvider);
  }

  /**
   * Proxies {@link RetrofitModule#provideRetrofit(OkHttpClient,Application)}.
   */
  public static Retrofit proxyProvideRetrofit(
      RetrofitModule instance, OkHttpClient okHttpClient, Application application) {
    // Direct path for callers that already hold both dependencies; it applies the same non-null
    // rule as get().
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

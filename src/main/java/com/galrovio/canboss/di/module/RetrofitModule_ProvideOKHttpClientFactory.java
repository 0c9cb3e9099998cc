/*
 * Builds the OkHttpClient by taking one HttpLoggingInterceptor, TokenInterceptor,
 * TokenAuthenticator, StethoInterceptor and GlobalParamInterceptor from their providers and
 * passing them to RetrofitModule.provideOKHttpClient. Both paths null-check the module's result:
 * the instance get() path and the static proxy path. A null client therefore fails at once with a
 * NullPointerException. The factory caches nothing, so every get() call runs the module method
 * again.
 */
package com.galrovio.canboss.di.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.galrovio.canboss.io.GlobalParamInterceptor;
import com.galrovio.canboss.io.TokenAuthenticator;
import com.galrovio.canboss.io.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOKHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  /**
   * Providers are stored rather than values, so each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<GlobalParamInterceptor> globalParamInterceptorProvider;

  public RetrofitModule_ProvideOKHttpClientFactory(
      RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<GlobalParamInterceptor> globalParamInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.globalParamInterceptorProvider = globalParamInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider's get() is called in argument order on every call. Preconditions.checkNotNull
    // throws a NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideOKHttpClient(
            httpLoggingInterceptorProvider.get(),
            tokenInterceptorProvider.get(),
            tokenAuthenticatorProvider.get(),
            stethoInterceptorProvider.get(),
            globalParamInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring; it only forwards its arguments to the constructor and calls no
   * provider yet.
   */
  public static RetrofitModule_ProvideOKHttpClientFactory create(
      RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<GlobalParamInterceptor> globalParamInterceptorProvider) {
    return new RetrofitModule_ProvideOKHttpClientFactory(
        module,
        httpLoggingInterceptorProvider,
        tokenInterceptorProvider,
        tokenAuthenticatorProvider,
        stethoInterceptorProvider,
        globalParamInterceptorProvider);
  }

  /**
   * Proxies {@link RetrofitModule#provideOKHttpClient(HttpLoggingInterceptor,TokenInterceptor,TokenAuthenticator,StethoInterceptor,GlobalParamInterceptor)}.
   */
  public static OkHttpClient proxyProvideOKHttpClient(
      RetrofitModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      TokenInterceptor tokenInterceptor,
      TokenAuthenticator tokenAuthenticator,
      StethoInterceptor stethoInterceptor,
      GlobalParamInterceptor globalParamInterceptor) {
    // Same null check as get(), for callers that already hold the module and the five interceptor
    // instances, so no provider is consulted.
    return Preconditions.checkNotNull(
        instance.provideOKHttpClient(
            httpLoggingInterceptor,
            tokenInterceptor,
            tokenAuthenticator,
            stethoInterceptor,
            globalParamInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

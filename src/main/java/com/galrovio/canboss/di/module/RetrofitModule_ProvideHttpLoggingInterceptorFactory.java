/*
 * Dagger factory that gives out the HttpLoggingInterceptor built by RetrofitModule and throws if
 * the module returns null.
 */
package com.galrovio.canboss.di.module;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideHttpLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No caching here: each get calls provideHttpLoggingInterceptor again, so any reuse of one
    // instance is up to the module or the binding scope.
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory around a module instance, keeping it for later get calls.
   */
  public static RetrofitModule_ProvideHttpLoggingInterceptorFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * Proxies {@link RetrofitModule#provideHttpLoggingInterceptor()}.
   */
  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(RetrofitModule instance) {
    // Same null-checked call as get, run on whatever module is passed in.
    return Preconditions.checkNotNull(
        instance.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

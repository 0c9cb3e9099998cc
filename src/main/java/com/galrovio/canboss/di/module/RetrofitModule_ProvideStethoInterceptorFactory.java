/*
 * Supplies the StethoInterceptor that the OkHttpClient factory takes as one of its inputs, by
 * calling RetrofitModule.provideStethoInterceptor. The module reference is its only state, and
 * every get() asks the module again.
 */
package com.galrovio.canboss.di.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideStethoInterceptorFactory
    implements Factory<StethoInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideStethoInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public StethoInterceptor get() {
    // A null from the module becomes a NullPointerException here rather than a missing interceptor
    // later.
    return Preconditions.checkNotNull(
        module.provideStethoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitModule_ProvideStethoInterceptorFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideStethoInterceptorFactory(module);
  }

  /**
   * Proxies {@link RetrofitModule#provideStethoInterceptor()}.
   */
  public static StethoInterceptor proxyProvideStethoInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStethoInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

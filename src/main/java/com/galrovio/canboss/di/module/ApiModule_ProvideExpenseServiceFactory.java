/*
 * Lets a Dagger component obtain ExpenseService: get() takes a Retrofit from retrofitProvider and
 * hands it to ApiModule.provideExpenseService. The static proxy method skips the provider and
 * calls the module with the Retrofit it is given.
 */
package com.galrovio.canboss.di.module;

import com.galrovio.canboss.model.api.ExpenseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideExpenseServiceFactory implements Factory<ExpenseService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideExpenseServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExpenseService get() {
    // The provider is read first, so an error while building Retrofit surfaces from this call; a
    // null service fails checkNotNull with a NullPointerException.
    return Preconditions.checkNotNull(module.provideExpenseService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideExpenseServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideExpenseServiceFactory(module, retrofitProvider);
  }

  public static ExpenseService proxyProvideExpenseService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideExpenseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

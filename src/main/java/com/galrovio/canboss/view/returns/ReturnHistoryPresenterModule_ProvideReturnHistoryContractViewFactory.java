/*
 * Supplies the ReturnHistoryContract.View held by a ReturnHistoryPresenterModule. get works on the
 * module bound at construction, and the static proxy works on a module passed in. Both call
 * provideReturnHistoryContractView on every request. Both throw a NullPointerException with the
 * shown message when it returns null, for example when the module was built with a null view.
 */
package com.galrovio.canboss.view.returns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnHistoryPresenterModule_ProvideReturnHistoryContractViewFactory
    implements Factory<ReturnHistoryContract.View> {
  private final ReturnHistoryPresenterModule module;

  public ReturnHistoryPresenterModule_ProvideReturnHistoryContractViewFactory(
      ReturnHistoryPresenterModule module) {
    this.module = module;
  }

  @Override
  public ReturnHistoryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideReturnHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReturnHistoryPresenterModule_ProvideReturnHistoryContractViewFactory create(ReturnHistoryPresenterModule module) {
    return new ReturnHistoryPresenterModule_ProvideReturnHistoryContractViewFactory(module);
  }

  /**
   * Proxies {@link ReturnHistoryPresenterModule#provideReturnHistoryContractView()}.
   */
  public static ReturnHistoryContract.View proxyProvideReturnHistoryContractView(
      ReturnHistoryPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReturnHistoryContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

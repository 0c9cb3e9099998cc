/*
 * A Dagger Factory that yields the view held by ReceivingCompletedPresenterModule, and refuses a
 * null result because the provider method is not marked @Nullable.
 */
package com.galrovio.canboss.view.receiving.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivingCompletedPresenterModule_ProvideReceivingCompletedContractViewFactory
    implements Factory<ReceivingCompletedContract.View> {
  private final ReceivingCompletedPresenterModule module;

  public ReceivingCompletedPresenterModule_ProvideReceivingCompletedContractViewFactory(
      ReceivingCompletedPresenterModule module) {
    this.module = module;
  }

  @Override
  public ReceivingCompletedContract.View get() {
    // checkNotNull throws a NullPointerException with this message when the module was built with
    // a null view.
    return Preconditions.checkNotNull(
        module.provideReceivingCompletedContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceivingCompletedPresenterModule_ProvideReceivingCompletedContractViewFactory create(
      ReceivingCompletedPresenterModule module) {
    return new ReceivingCompletedPresenterModule_ProvideReceivingCompletedContractViewFactory(module);
  }

  /**
   * This static entry point applies the same null check to a given module instance, without
   * creating a factory object.
   */
  public static ReceivingCompletedContract.View proxyProvideReceivingCompletedContractView(
      ReceivingCompletedPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReceivingCompletedContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

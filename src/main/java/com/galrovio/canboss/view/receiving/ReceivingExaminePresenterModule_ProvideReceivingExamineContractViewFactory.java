/*
 * Adapts the module's view-providing method to Dagger's Factory interface, so the view can be
 * requested on demand; get() asks the module again on every call and rejects a null result.
 */
package com.galrovio.canboss.view.receiving;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivingExaminePresenterModule_ProvideReceivingExamineContractViewFactory
    implements Factory<ReceivingExamineContract.View> {
  private final ReceivingExaminePresenterModule module;

  public ReceivingExaminePresenterModule_ProvideReceivingExamineContractViewFactory(
      ReceivingExaminePresenterModule module) {
    this.module = module;
  }

  @Override
  public ReceivingExamineContract.View get() {
    // A module built with a null view fails here with a NullPointerException carrying the message
    // below, instead of passing null on to the presenter.
    return Preconditions.checkNotNull(
        module.provideReceivingExamineContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceivingExaminePresenterModule_ProvideReceivingExamineContractViewFactory create(
      ReceivingExaminePresenterModule module) {
    return new ReceivingExaminePresenterModule_ProvideReceivingExamineContractViewFactory(module);
  }

  /**
   * Static route that takes a module instance directly and applies the same null check, without
   * creating a factory object.
   */
  public static ReceivingExamineContract.View proxyProvideReceivingExamineContractView(
      ReceivingExaminePresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReceivingExamineContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

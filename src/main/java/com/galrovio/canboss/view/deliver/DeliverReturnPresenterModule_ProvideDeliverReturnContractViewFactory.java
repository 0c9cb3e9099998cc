/*
 * Dagger factory that supplies the return-list view from its module. Both get() and the static
 * proxy null-check the provided view and throw with a fixed message if the module holds null. A
 * module built without a view therefore fails when the presenter is created.
 */
package com.galrovio.canboss.view.deliver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliverReturnPresenterModule_ProvideDeliverReturnContractViewFactory implements Factory<DeliverReturnContract.View> {
  private final DeliverReturnPresenterModule module;

  public DeliverReturnPresenterModule_ProvideDeliverReturnContractViewFactory(DeliverReturnPresenterModule module) {
    this.module = module;
  }

  @Override
  public DeliverReturnContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDeliverReturnContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliverReturnPresenterModule_ProvideDeliverReturnContractViewFactory create(DeliverReturnPresenterModule module) {
    return new DeliverReturnPresenterModule_ProvideDeliverReturnContractViewFactory(module);
  }

  public static DeliverReturnContract.View proxyProvideDeliverReturnContractView(DeliverReturnPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDeliverReturnContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that supplies the return-detail view from its module. Both get() and the static
 * proxy call the module's provide method and throw a null-check error if it returns null. A module
 * built with a null view therefore fails when the presenter is created, not later when a callback
 * reaches the view.
 */
package com.galrovio.canboss.view.deliver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliverReturnDetailPresenterModule_ProvideDeliverReturnDetailContractViewFactory implements Factory<DeliverReturnDetailContract.View> {
  private final DeliverReturnDetailPresenterModule module;

  public DeliverReturnDetailPresenterModule_ProvideDeliverReturnDetailContractViewFactory(DeliverReturnDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public DeliverReturnDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDeliverReturnDetailContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliverReturnDetailPresenterModule_ProvideDeliverReturnDetailContractViewFactory create(DeliverReturnDetailPresenterModule module) {
    return new DeliverReturnDetailPresenterModule_ProvideDeliverReturnDetailContractViewFactory(module);
  }

  public static DeliverReturnDetailContract.View proxyProvideDeliverReturnDetailContractView(DeliverReturnDetailPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDeliverReturnDetailContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * A Dagger factory that yields the view by calling the module's provide method on each get, which
 * returns the instance stored in the module. Both get and the static proxy method throw a
 * NullPointerException with the message shown if that result is null, because the provide method
 * is not marked nullable; create only wraps the module.
 */
package com.galrovio.canboss.view.receiving;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivingDetailPresenterModule_ProvideReceivingDetailContractViewFactory implements Factory<ReceivingDetailContract.View> {
  private final ReceivingDetailPresenterModule module;

  public ReceivingDetailPresenterModule_ProvideReceivingDetailContractViewFactory(ReceivingDetailPresenterModule module) {  
    this.module = module;
  }

  @Override
  public ReceivingDetailContract.View get() {  
    return Preconditions.checkNotNull(module.provideReceivingDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReceivingDetailPresenterModule_ProvideReceivingDetailContractViewFactory create(ReceivingDetailPresenterModule module) {  
    return new ReceivingDetailPresenterModule_ProvideReceivingDetailContractViewFactory(module);
  }

  public static ReceivingDetailContract.View proxyProvideReceivingDetailContractView(ReceivingDetailPresenterModule instance) {  
    return Preconditions.checkNotNull(instance.provideReceivingDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

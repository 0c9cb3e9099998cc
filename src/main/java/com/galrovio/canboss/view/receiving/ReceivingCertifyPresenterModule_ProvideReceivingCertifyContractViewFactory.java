/*
 * Dagger factory that supplies the ReceivingCertifyContract.View by asking the module on every
 * call. Both the instance get() and the static proxy pass the module's result through
 * Preconditions.checkNotNull, so a null view fails at injection time with the shown message.
 */
package com.galrovio.canboss.view.receiving;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivingCertifyPresenterModule_ProvideReceivingCertifyContractViewFactory implements Factory<ReceivingCertifyContract.View> {
  private final ReceivingCertifyPresenterModule module;

  public ReceivingCertifyPresenterModule_ProvideReceivingCertifyContractViewFactory(
      ReceivingCertifyPresenterModule module) {
    this.module = module;
  }

  @Override
  public ReceivingCertifyContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideReceivingCertifyContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; no view is fetched until get() runs.
   */
  public static ReceivingCertifyPresenterModule_ProvideReceivingCertifyContractViewFactory create(
      ReceivingCertifyPresenterModule module) {  
    return new ReceivingCertifyPresenterModule_ProvideReceivingCertifyContractViewFactory(module);
  }

  /** Proxies {@link ReceivingCertifyPresenterModule#provideReceivingCertifyContractView()}. */
  public static ReceivingCertifyContract.View proxyProvideReceivingCertifyContractView(
      ReceivingCertifyPresenterModule module) {  
    return Preconditions.checkNotNull(
        module.provideReceivingCertifyContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

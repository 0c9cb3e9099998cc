/*
 * Supplies the PurchaseTemporaryContract.View for Dagger by asking the held module for it on each
 * request. Both the instance get() and the static proxy go through the module's
 * providePurchaseTemporaryContractView and reject a null result, so a module that returns null
 * fails at injection time instead of later in the presenter.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 临时采购页面Presenter层提供方法
 */
public final class PurchaseTemporaryPresenterModule_ProvidePurchaseTemporaryContractViewFactory implements Factory<PurchaseTemporaryContract.View> {
  private final PurchaseTemporaryPresenterModule module;

  public PurchaseTemporaryPresenterModule_ProvidePurchaseTemporaryContractViewFactory(PurchaseTemporaryPresenterModule module) {
    this.module = module;
  }

  @Override
  public PurchaseTemporaryContract.View get() {
    // The module is called again on every get(), so whether the same view comes back depends on
    // the module and not on this factory; a null result throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.providePurchaseTemporaryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseTemporaryPresenterModule_ProvidePurchaseTemporaryContractViewFactory create(PurchaseTemporaryPresenterModule module) {
    return new PurchaseTemporaryPresenterModule_ProvidePurchaseTemporaryContractViewFactory(module);
  }

  /** Proxies {@link PurchaseTemporaryPresenterModule#providePurchaseTemporaryContractView()}. */
  public static PurchaseTemporaryContract.View proxyProvidePurchaseTemporaryContractView(PurchaseTemporaryPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseTemporaryContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the module's view to Dagger in two ways: through a factory bound to one module, or
 * through a static call that takes the module directly. Both paths reject a null view with an
 * exception carrying the given message. As a result, a module built with a null view fails at
 * injection time rather than later inside the presenter.
 */
package com.galrovio.canboss.view.purchase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyPurchaseSearchMaterialPresenterModule_ProvideApplyPurchaseSearchMaterialContractViewFactory implements Factory<ApplyPurchaseSearchMaterialContract.View> {
  private final ApplyPurchaseSearchMaterialPresenterModule module;

  public ApplyPurchaseSearchMaterialPresenterModule_ProvideApplyPurchaseSearchMaterialContractViewFactory(ApplyPurchaseSearchMaterialPresenterModule module) {
    this.module = module;
  }

  @Override
  public ApplyPurchaseSearchMaterialContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideApplyPurchaseSearchMaterialContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module. The view is read again on every get, not captured here.
   */
  public static ApplyPurchaseSearchMaterialPresenterModule_ProvideApplyPurchaseSearchMaterialContractViewFactory create(ApplyPurchaseSearchMaterialPresenterModule module) {  
    return new ApplyPurchaseSearchMaterialPresenterModule_ProvideApplyPurchaseSearchMaterialContractViewFactory(module);
  }

  /** Proxies {@link ApplyPurchaseSearchMaterialPresenterModule#provideApplyPurchaseSearchMaterialContractView()}. */
  public static ApplyPurchaseSearchMaterialContract.View proxyProvideApplyPurchaseSearchMaterialContractView(ApplyPurchaseSearchMaterialPresenterModule instance) {  
    // DaggerApplyPurchaseSearchMaterialComponent uses this to read the view without creating a
    // factory object.
    return Preconditions.checkNotNull(
        instance.provideApplyPurchaseSearchMaterialContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands Dagger the view from ReturnMaterialPresenterModule and refuses a null result instead of
 * passing it on.
 */
package com.galrovio.canboss.view.returns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnMaterialPresenterModule_ProvideReturnMaterielContractViewFactory implements Factory<ReturnMaterialContract.View> {
  private final ReturnMaterialPresenterModule module;

  public ReturnMaterialPresenterModule_ProvideReturnMaterielContractViewFactory(ReturnMaterialPresenterModule module) {  
    this.module = module;
  }

  /**
   * Calls the module on each request; if the module holds a null view, checkNotNull throws with
   * the message below.
   */
  @Override 
  public ReturnMaterialContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideReturnMaterielContractView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReturnMaterialPresenterModule_ProvideReturnMaterielContractViewFactory create(ReturnMaterialPresenterModule module) {  
    return new ReturnMaterialPresenterModule_ProvideReturnMaterielContractViewFactory(module);
  }

  /**
   * Proxies {@link ReturnMaterialPresenterModule#provideReturnMaterielContractView()}.
   */
  public static ReturnMaterialContract.View proxyProvideReturnMaterielContractView(ReturnMaterialPresenterModule instance) {
    // Runs the same null check as get but on a module passed in, so no factory instance is needed.
    return Preconditions.checkNotNull(
        instance.provideReturnMaterielContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

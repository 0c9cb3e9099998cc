/*
 * Supplies the contract view from a ProfitDishMaterialAdjustPresenterModule. get and the static
 * proxy method both call the module's provide method and pass the result through
 * Preconditions.checkNotNull. That check throws a NullPointerException with the given message when
 * the module holds null. create only wraps a module.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public
final
class ProfitDishMaterialAdjustPresenterModule_ProvideProfitDishMaterialAdjustContractViewFactory implements Factory<ProfitDishMaterialAdjustContract.View>  {
 private final ProfitDishMaterialAdjustPresenterModule module;
 public ProfitDishMaterialAdjustPresenterModule_ProvideProfitDishMaterialAdjustContractViewFactory(ProfitDishMaterialAdjustPresenterModule module) {
  this.module = module;
} 
 @Override
 public ProfitDishMaterialAdjustContract.View get() {
  // Nothing is cached here. Each get asks the module again, and the module returns the view it
  // stored.
  return Preconditions.checkNotNull(module.provideProfitDishMaterialAdjustContractView(), "Cannot return null from a non-@Nullable @Provides method");
 } 
 public static  ProfitDishMaterialAdjustPresenterModule_ProvideProfitDishMaterialAdjustContractViewFactory create(ProfitDishMaterialAdjustPresenterModule module) {
  return new ProfitDishMaterialAdjustPresenterModule_ProvideProfitDishMaterialAdjustContractViewFactory(module);
} 
 public static  ProfitDishMaterialAdjustContract.View proxyProvideProfitDishMaterialAdjustContractView(ProfitDishMaterialAdjustPresenterModule instance) {
  return Preconditions.checkNotNull(instance.provideProfitDishMaterialAdjustContractView(), "Cannot return null from a non-@Nullable @Provides method");
}
}

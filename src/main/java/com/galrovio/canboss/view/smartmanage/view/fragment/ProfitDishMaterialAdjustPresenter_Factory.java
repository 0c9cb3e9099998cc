/*
 * Builds ProfitDishMaterialAdjustPresenter instances from two providers, one for the contract view
 * and one for SmartManagerService.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.model.api.SmartManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public
final
class ProfitDishMaterialAdjustPresenter_Factory implements Factory<ProfitDishMaterialAdjustPresenter>  {
 private final Provider<ProfitDishMaterialAdjustContract.View> viewProvider;
 private final Provider<SmartManagerService> managerServiceProvider;
 public ProfitDishMaterialAdjustPresenter_Factory(Provider<ProfitDishMaterialAdjustContract.View> viewProvider, Provider<SmartManagerService> managerServiceProvider) {
  this.viewProvider = viewProvider;
  this.managerServiceProvider = managerServiceProvider;
} 
 @Override
 public ProfitDishMaterialAdjustPresenter get() {
  // Each get pulls fresh values from both providers and constructs a new presenter. No instance is
  // cached in this class, so two calls give two presenters.
  return new ProfitDishMaterialAdjustPresenter(viewProvider.get(), managerServiceProvider.get());
 } 
 public static  ProfitDishMaterialAdjustPresenter_Factory create(Provider<ProfitDishMaterialAdjustContract.View> viewProvider, Provider<SmartManagerService> managerServiceProvider) {
  return new ProfitDishMaterialAdjustPresenter_Factory(viewProvider, managerServiceProvider);
} 
}

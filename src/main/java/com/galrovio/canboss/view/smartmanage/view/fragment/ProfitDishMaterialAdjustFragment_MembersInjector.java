/*
 * Fills the presenter field of a ProfitDishMaterialAdjustFragment. Each injectMembers call takes a
 * fresh value from the provider and writes it into the fragment's mPresenter through the static
 * injectMPresenter, which other code can also call directly. create only wraps a provider in a new
 * injector.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public
final
class ProfitDishMaterialAdjustFragment_MembersInjector implements MembersInjector<ProfitDishMaterialAdjustFragment>  {
 private final Provider<ProfitDishMaterialAdjustPresenter> mPresenterProvider;
 public ProfitDishMaterialAdjustFragment_MembersInjector(Provider<ProfitDishMaterialAdjustPresenter> mPresenterProvider) {
  this.mPresenterProvider = mPresenterProvider;
} 
 @Override
 public void injectMembers(ProfitDishMaterialAdjustFragment instance) {
  injectMPresenter(instance, mPresenterProvider.get());
 } 
 public static  MembersInjector<ProfitDishMaterialAdjustFragment> create(Provider<ProfitDishMaterialAdjustPresenter> mPresenterProvider) {
  return new ProfitDishMaterialAdjustFragment_MembersInjector(mPresenterProvider);
} 
 public static  void injectMPresenter(ProfitDishMaterialAdjustFragment instance, ProfitDishMaterialAdjustPresenter mPresenter) {
  instance.mPresenter = mPresenter;
} 
}

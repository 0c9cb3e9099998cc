/*
 * Dagger component that depends on AppComponent and the presenter module, and whose only job is
 * filling a ProfitDishMaterialAdjustFragment under the activity scope.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
  modules = ProfitDishMaterialAdjustPresenterModule.class)
public interface ProfitDishMaterialAdjustComponent {
  void inject(ProfitDishMaterialAdjustFragment fragment);
}

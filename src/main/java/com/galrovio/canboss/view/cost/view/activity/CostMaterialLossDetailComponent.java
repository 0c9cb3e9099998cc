/*
 * Declares an activity-scoped component that takes shared bindings from AppComponent and the view
 * binding from CostMaterialLossDetailPresenterModule, and injects CostMaterialLossDetailActivity.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CostMaterialLossDetailPresenterModule.class)
public interface CostMaterialLossDetailComponent {

  void inject(CostMaterialLossDetailActivity activity);
}

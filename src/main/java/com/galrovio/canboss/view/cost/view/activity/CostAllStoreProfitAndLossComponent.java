/*
 * Activity-scoped Dagger component that takes dependencies from AppComponent and the view binding
 * from the presenter module, and injects the profit-and-loss activity.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CostAllStoreProfitAndLossPresenterModule.class)
public interface CostAllStoreProfitAndLossComponent {
    void inject(CostAllStoreProfitAndLossActivity costAllStoreProfitAndLossActivity);
}

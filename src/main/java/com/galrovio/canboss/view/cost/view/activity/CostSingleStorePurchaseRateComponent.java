/*
 * Declares the activity-scoped Dagger component that draws on AppComponent and the single-store
 * purchase-rate presenter module to inject the purchase-rate activity.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = CostSingleStorePurchaseRatePresenterModule.class)
public interface CostSingleStorePurchaseRateComponent {
    void inject(CostSingleStorePurchaseRateActivity activity);
}

/*
 * Activity-scoped Dagger component that builds the presenter from
 * ProfitLv3PurchaseStockRatePresenterModule, using bindings exposed by AppComponent, and injects
 * it into the activity.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

/**
 * 智能分析三级采购库存占比趋势component
 */

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = ProfitLv3PurchaseStockRatePresenterModule.class
)
public interface ProfitLv3PurchaseStockRateComponent {
    void inject(ProfitLv3PurchaseStockRateActivity activity);
}

/*
 * Declares the activity-scoped component that combines AppComponent's bindings with
 * RevenueOldSellRankPresenterModule to inject a RevenueOldSellRankActivity.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RevenueOldSellRankPresenterModule.class)
public interface RevenueOldSellRankComponent {
    /**
     * RevenueOldSellRankActivity calls this in onCreate before using its injected fields.
     */
    void inject(RevenueOldSellRankActivity revenueOldSellRankActivity);
}

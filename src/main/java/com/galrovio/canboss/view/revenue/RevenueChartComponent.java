/*
 * Builds the injector for RevenueChartFragment from AppComponent's bindings plus
 * RevenueChartPresenterModule, under ActivityScope.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RevenueChartPresenterModule.class)
public interface RevenueChartComponent {
    void inject(RevenueChartFragment revenuefragment);
}

/*
 * Activity-scoped Dagger component that takes dependencies from AppComponent and
 * RevenuePresenterModule and injects fields into a RevenueActivity.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = RevenuePresenterModule.class)
public interface RevenueComponent {
    void inject(RevenueActivity activity);
}

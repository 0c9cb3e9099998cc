/*
 * Activity-scoped Dagger component: it depends on AppComponent, uses the presenter module, and is
 * built in onCreate to inject the activity.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = { ProfitGrossRateDishLowestTop10PresenterModule.class})
public interface ProfitGrossRateDishLowestTop10Component {
    void inject(ProfitGrossRateDishLowestTop10Activity activity);
}

/*
 * Dagger component that builds the activity-scoped presenter from its module and the app
 * component, and injects it.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = {AppComponent.class},
    modules = {SpeedDishTimeConsumingPresenterModule.class}
)
public interface SpeedDishTimeConsumingComponent {
    void inject(SpeedDishTimeConsumingActivity activity);
}

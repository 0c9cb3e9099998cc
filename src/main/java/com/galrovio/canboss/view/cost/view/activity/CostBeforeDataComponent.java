/*
 * Dagger component that builds the cost summary graph from AppComponent plus the view module and
 * injects it into the activity.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = {CostBeforeDataPresenterModule.class})
@ActivityScope
public interface CostBeforeDataComponent {
    void inject(CostBeforeDataActivity activity);
}

/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with the screen's module
 * and injects the loss activity.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ProfitLv3YesterdayLossPresenterModule.class)
public interface ProfitLv3YesterdayLossComponent {
    void inject(ProfitLv3YesterdayLossActivity activity);
}

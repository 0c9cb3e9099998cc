/*
 * Activity-scoped Dagger component that takes app-level bindings plus the small-target view module
 * and injects ProfitLv2SmallTargetActivity.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ProfitLv2SmallTargetPresenterModule.class})
public interface ProfitLv2SmallTargetComponent {
    void inject(ProfitLv2SmallTargetActivity activity);
}

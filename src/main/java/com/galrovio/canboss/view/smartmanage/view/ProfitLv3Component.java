/*
 * Activity-scoped Dagger component that combines app-level bindings with the level-three view
 * module to inject ProfitLv3Activity.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ProfitLv3PresenterModule.class})
public interface ProfitLv3Component {
    void inject(ProfitLv3Activity activity);
}

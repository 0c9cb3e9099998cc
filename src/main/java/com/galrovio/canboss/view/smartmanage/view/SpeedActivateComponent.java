/*
 * Declares the activity-scoped graph that injects SpeedActivateActivity, taking shared
 * dependencies from AppComponent and bindings from SpeedActivatePresenterModule.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {
        AppComponent.class
}, modules = {
        SpeedActivatePresenterModule.class
})
public interface SpeedActivateComponent {
    void inject(SpeedActivateActivity activity);
}

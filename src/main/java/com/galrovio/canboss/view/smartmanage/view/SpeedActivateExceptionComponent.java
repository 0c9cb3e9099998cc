/*
 * Declares the activity-scoped graph that injects SpeedActivateExceptionActivity, drawing on
 * AppComponent and SpeedActivateExceptionPresenterModule.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {
        AppComponent.class
}, modules = {
        SpeedActivateExceptionPresenterModule.class
})
public interface SpeedActivateExceptionComponent {
    void inject(SpeedActivateExceptionActivity activity);
}

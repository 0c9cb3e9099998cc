/*
 * Activity-scoped Dagger component that takes app-level bindings from AppComponent and the view
 * from SpeedSettingTimeSavePresenterModule, and injects them into the settings activity.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SpeedSettingTimeSavePresenterModule.class)
public interface SpeedSettingTimeSaveComponent {


    void inject(SpeedSettingTimeSaveActivity activity);

}

/*
 * Dagger component for the detail screen that takes shared bindings from AppComponent and the view
 * from SpeedDishDayMarkTimeDetailPresenterModule; inject fills the activity's @Inject fields.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = SpeedDishDayMarkTimeDetailPresenterModule.class)
public interface SpeedDishDayMarkTimeDetailComponent {
    void inject(SpeedDishDayMarkTimeDetailActivity mSpeedDishDayMarkTimeDetailActivity);
}

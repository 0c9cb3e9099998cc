package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

/**
 * Dagger component that injects MoreMealTimeAccountActivity, taking its view from
 * MoreMealTimeAccountPresenterModule and its other bindings from AppComponent.
 */
@ActivityScope
@Component( modules = {MoreMealTimeAccountPresenterModule.class},dependencies = {AppComponent.class})
public interface MoreMealTimeAccountComponent {
    void inject(MoreMealTimeAccountActivity activity);
}

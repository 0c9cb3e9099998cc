/*
 * Dagger component for the serving-speed screen: it takes app-wide bindings from AppComponent and
 * the view from its presenter module, then injects SpeedServingFragment.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

/**
 * 智能管理----->速点------>上菜速度Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SpeedServingPresenterModule.class)
public interface SpeedServingComponent {
    void inject(SpeedServingFragment fragment);
}

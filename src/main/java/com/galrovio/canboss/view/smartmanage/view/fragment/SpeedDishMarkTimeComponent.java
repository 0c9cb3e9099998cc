/*
 * Dagger component for the dish making-time screen: it takes app-wide bindings from AppComponent
 * and the view from its presenter module, then injects SpeedDishMarkTimeFragment.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

/**
 * 智能管理---->速点--->菜耗时 Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SpeedDishMarkTimePresenterModule.class)
public interface SpeedDishMarkTimeComponent {
    void inject(SpeedDishMarkTimeFragment fragment);
}

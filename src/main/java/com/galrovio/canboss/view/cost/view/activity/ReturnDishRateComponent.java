/*
 * Dagger component, scoped to one activity, that takes shared objects from AppComponent and the
 * view from ReturnDishRatePresenterModule. ReturnDishRateActivity builds it in onCreate and calls
 * inject to receive its presenter.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReturnDishRatePresenterModule.class)
public interface ReturnDishRateComponent {
    void inject(ReturnDishRateActivity returnDishRateActivity);
}

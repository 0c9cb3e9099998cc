/*
 * Dagger component under ActivityScope that combines AppComponent's bindings with
 * EasyConsumptionPresenterModule to inject an EasyConsumptionFragment.
 */
package com.galrovio.canboss.view.inventory.fragment;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EasyConsumptionPresenterModule.class)
public interface EasyConsumptionComponent {
    void inject(EasyConsumptionFragment easyConsumptionFragment);
}

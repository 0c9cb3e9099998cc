/*
 * Dagger component that fills a CostFragment's fields, taking shared services from AppComponent
 * and the cost view from CostPresenterModule.
 */
package com.galrovio.canboss.view.cost.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class},modules = {CostPresenterModule.class})
public interface CostComponent {
    void inject(CostFragment costFragment);
}

/*
 * Dagger component for StockFragment, activity-scoped, whose presenter draws on
 * StockPresenterModule and the app-wide AppComponent.
 */
package com.galrovio.canboss.view.stock;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StockPresenterModule.class)
public interface StockComponent {
    void inject(StockFragment mainFragment);
}

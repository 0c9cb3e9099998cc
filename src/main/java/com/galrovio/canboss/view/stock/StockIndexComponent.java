/*
 * Dagger component for StockIndexActivity, activity-scoped, taking values from AppComponent and
 * declaring StockIndexPresenterModule as its module.
 */
package com.galrovio.canboss.view.stock;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StockIndexPresenterModule.class)
public interface StockIndexComponent {
    void inject(StockIndexActivity mainActivity);
}

/*
 * Dagger component that injects ProfitOrderRateDishLowestTop10Activity, combining AppComponent's
 * bindings with the view that ProfitOrderRateDishLowestTop10PresenterModule provides.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = ProfitOrderRateDishLowestTop10PresenterModule.class)
public interface ProfitOrderRateDishLowestTop10Component {

    void inject(ProfitOrderRateDishLowestTop10Activity activity);

}

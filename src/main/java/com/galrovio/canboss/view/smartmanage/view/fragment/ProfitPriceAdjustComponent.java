/*
 * Declares the injector for ProfitPriceAdjustFragment, combining the bindings of AppComponent and
 * ProfitPriceAdjustPresenterModule under ActivityScope.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
           modules = ProfitPriceAdjustPresenterModule.class)
public interface ProfitPriceAdjustComponent {

    void inject(ProfitPriceAdjustFragment fragment);
}

/*
 * Dagger component that combines the app-wide component with the presenter module to inject the
 * gross-margin exception activity. The generated builder is called from the activity's onCreate.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProfitDishGrossRateExceptionPresenterModule.class)
public interface ProfitDishGrossRateExceptionComponent {

    void inject(ProfitDishGrossRateExceptionActivity activity);

}

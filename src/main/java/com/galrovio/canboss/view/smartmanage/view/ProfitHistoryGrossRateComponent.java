/*
 * Activity-scoped Dagger component that injects the history activity. The module supplies its
 * View, and AppComponent or @Inject constructors supply the rest.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProfitHistoryGrossRatePresenterModule.class)
public interface ProfitHistoryGrossRateComponent {

    void inject(ProfitHistoryGrossRateActivity activity);

}

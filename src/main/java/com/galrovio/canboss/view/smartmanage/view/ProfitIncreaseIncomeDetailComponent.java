/*
 * Dagger component for the income-increase detail activity: it takes shared bindings from
 * AppComponent, adds the view binding from ProfitIncreaseIncomeDetailPresenterModule, and injects
 * the activity under ActivityScope.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
           modules = ProfitIncreaseIncomeDetailPresenterModule.class)
public interface ProfitIncreaseIncomeDetailComponent {
    void inject(ProfitIncreaseIncomeDetailActivity profitIncreaseIncomeDetailActivity);
}

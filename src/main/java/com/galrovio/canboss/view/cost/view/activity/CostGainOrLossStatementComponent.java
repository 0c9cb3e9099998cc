/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with the module's view
 * binding to fill the activity's @Inject fields.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CostGainOrLossStatementPresenterModule.class)
public interface CostGainOrLossStatementComponent {

    void inject(CostGainOrLossStatementActivity costGainOrLossStatementActivity);

}

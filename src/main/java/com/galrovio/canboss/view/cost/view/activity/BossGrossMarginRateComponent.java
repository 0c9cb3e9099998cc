/*
 * Component scoped to a single activity. It gets the view from BossGrossMarginRatePresenterModule
 * and takes its other bindings from AppComponent.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = BossGrossMarginRatePresenterModule.class
)
public interface BossGrossMarginRateComponent {
    /**
     * Called from the activity's onCreate to fill its presenter, app context and store holder
     * fields.
     */
    void inject(BossGrossMarginRateActivity bossGrossMarginRateActivity);
}

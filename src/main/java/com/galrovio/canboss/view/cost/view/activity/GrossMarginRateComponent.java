/*
 * Activity-scoped Dagger component that joins AppComponent's bindings with
 * GrossMarginRatePresenterModule to inject a GrossMarginRateActivity.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = {GrossMarginRatePresenterModule.class}
)
public interface GrossMarginRateComponent {
    void inject(GrossMarginRateActivity activity);
}

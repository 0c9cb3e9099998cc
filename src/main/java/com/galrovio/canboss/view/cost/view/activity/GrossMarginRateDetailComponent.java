/*
 * Activity-scoped Dagger component that combines AppComponent with
 * GrossMarginRateDetailPresenterModule to inject GrossMarginRateDetailActivity.
 */
package com.galrovio.canboss.view.cost.view.activity;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = {GrossMarginRateDetailPresenterModule.class}
)
public interface GrossMarginRateDetailComponent {
    void inject(GrossMarginRateDetailActivity activity);
}

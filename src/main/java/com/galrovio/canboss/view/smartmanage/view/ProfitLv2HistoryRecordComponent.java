/*
 * Activity-scoped component that builds its graph from ProfitLv2HistoryRecordPresenterModule and
 * the bindings AppComponent exposes, then injects a ProfitLv2HistoryRecordActivity.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    modules = ProfitLv2HistoryRecordPresenterModule.class,
    dependencies = AppComponent.class
)
public interface ProfitLv2HistoryRecordComponent {

    void inject(ProfitLv2HistoryRecordActivity activity);
}

/*
 * Activity-scoped Dagger component combining AppComponent's bindings with
 * ProfitLv2HistoryDetailPresenterModule; onCreate builds it around the activity, then calls
 * inject.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = ProfitLv2HistoryDetailPresenterModule.class)
public interface ProfitLv2HistoryDetailComponent {
    void inject(ProfitLv2HistoryDetailActivity activity);
}

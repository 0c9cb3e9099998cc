/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with
 * ProfitLv1PresenterModule to inject ProfitLv1Activity.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {ProfitLv1PresenterModule.class}, dependencies = AppComponent.class)
public interface ProfitLv1Component {

    void inject(ProfitLv1Activity profitLv1Activity);
}

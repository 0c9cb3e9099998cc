/*
 * Dagger component in ActivityScope that injects ProfitDishAdjustNoticeActivity, using
 * AppComponent for shared bindings and ProfitDishAdjustNoticePresenterModule for the view.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProfitDishAdjustNoticePresenterModule.class)
public interface ProfitDishAdjustNoticeComponent {
    void inject(ProfitDishAdjustNoticeActivity activity);
}

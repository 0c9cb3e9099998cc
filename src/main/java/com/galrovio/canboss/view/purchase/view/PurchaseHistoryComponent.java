/*
 * Dagger component combining AppComponent with the activity-holding module; onCreate builds it and
 * calls inject to fill historyPresenter.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

/**
 * 采购历史申购页面注入器
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseHistoryPresenterModule.class)
public interface PurchaseHistoryComponent {
    void inject(PurchaseHistoryActivity activity);
}

/*
 * Dagger component, scoped to one activity, that fills the dish search activity's injected fields
 * from AppComponent and the presenter module built around that activity.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

/**
 * 采购管理-追加订单-添加菜品搜索
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyPurchaseSearchDishPresenterModule.class)
public interface ApplyPurchaseSearchDishComponent {

    void inject(ApplyPurchaseSearchDishActivity activity);
}

/*
 * Declares the activity-scoped injection graph for PurchaseMsgPendingCheckActivity, combining
 * bindings from AppComponent with PurchaseMsgPendingCheckPresenterModule.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

/**
 * 信息中心订单审核接口 ---待审核
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = PurchaseMsgPendingCheckPresenterModule.class)
public interface PurchaseMsgPendingCheckComponent {

    void inject(PurchaseMsgPendingCheckActivity activity);
}

/*
 * Wires the detail screen at activity scope. AppComponent supplies shared dependencies and
 * PurchaseTemporaryOrderPresenterModule supplies the activity as the view, so inject can build the
 * presenter.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

/**
 * 自购详情视图
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {PurchaseTemporaryOrderPresenterModule.class})
public interface PurchaseTemporaryOrderComponent {

    void inject(PurchaseTemporaryOrderActivity activity);
}

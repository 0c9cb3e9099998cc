/*
 * Dagger component for the pending-review list: it joins AppComponent's bindings with the
 * presenter module and fills the fragment's injected fields, scoped per activity.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchasePendingReviewLisPresenterModule.class)
public interface PurchasePendingReviewLisComponent {
    void inject(PurchasePendingReviewLisFragment purchasePendingReviewLisFragment);
}

/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with the presenter module
 * so inject can fill the activity.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = PurchaseReviewPurDetailPresenterModule.class
)
public interface PurchaseReviewPurDetailComponent {
  void inject(PurchaseReviewPurDetailActivity v);
}

/*
 * Declares an activity-scoped injector that joins the app-wide component's bindings with the
 * module supplying the view, so the activity's presenter gets both its view and the revenue
 * service.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = RevenueOrderDetailPresenterModule.class)
public interface RevenueOrderDetailComponent {
    void inject(RevenueOrderDetailActivity activity);
}

/*
 * Activity-scoped Dagger component that joins the presenter module with bindings exported by
 * AppComponent to fill the recharge activity's injected fields.
 */
package com.galrovio.canboss.view.revenue;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {RevenueMemberRechargePresenterModule.class}, dependencies = AppComponent.class)
public interface RevenueMemberRechargeComponent {

    void inject(RevenueMemberRechargeActivity activity);
}

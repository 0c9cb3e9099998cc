/*
 * Dagger component, scoped to one activity, that combines AppComponent's bindings with the detail
 * presenter module and injects them into DeliverWaitingMaterialDetailActivity.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {DeliverWaitingMaterialDetailPresenterModule.class})
public interface DeliverWaitingMaterialDetailComponent {
    void inject(DeliverWaitingMaterialDetailActivity deliverWaitingMaterialDetailActivity);
}

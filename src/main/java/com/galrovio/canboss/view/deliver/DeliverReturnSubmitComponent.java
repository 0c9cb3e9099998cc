/*
 * Dagger component that injects the return-submit activity, taking shared bindings from
 * AppComponent and the screen's view from DeliverReturnSubmitPresenterModule.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies =AppComponent.class,modules = DeliverReturnSubmitPresenterModule.class)
public interface DeliverReturnSubmitComponent {
    void inject(DeliverReturnSubmitActivity deliverReturnSubmitActivity);
}

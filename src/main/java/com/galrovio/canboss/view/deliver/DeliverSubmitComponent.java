/*
 * Dagger component for the delivery-submit screen. AppComponent supplies the shared bindings,
 * DeliverSubmitPresenterModule supplies the view, and inject fills the activity's fields.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies =AppComponent.class,modules = DeliverSubmitPresenterModule.class)
public interface DeliverSubmitComponent {
    void inject(DeliverSubmitActivity deliverSubmitActivity);
}

/*
 * Declares the component for DeliverReturnDetailActivity under ActivityScope. It draws shared
 * bindings from AppComponent and the bindings in DeliverReturnDetailPresenterModule, and its
 * inject method fills the activity's fields.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {DeliverReturnDetailPresenterModule.class})
public interface DeliverReturnDetailComponent {
    void inject(DeliverReturnDetailActivity deliverReturnDetailActivity);
}

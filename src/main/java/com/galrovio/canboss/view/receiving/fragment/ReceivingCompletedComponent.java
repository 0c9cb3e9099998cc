/*
 * Declares the activity-scoped injector for ReceivingCompletedFragment, taking the receiving
 * service from AppComponent and the view from ReceivingCompletedPresenterModule.
 */
package com.galrovio.canboss.view.receiving.fragment;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReceivingCompletedPresenterModule.class)
public interface ReceivingCompletedComponent {
    void inject(ReceivingCompletedFragment receivingCompletedFragment);
}

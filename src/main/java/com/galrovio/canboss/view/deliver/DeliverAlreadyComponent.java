/*
 * Declares an activity-scoped component that depends on AppComponent, uses
 * DeliverAlreadyPresenterModule and injects a DeliverAlreadyFragment.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {AppComponent.class},
  modules = {DeliverAlreadyPresenterModule.class}
)
public interface DeliverAlreadyComponent {
  void inject(DeliverAlreadyFragment deliverAlreadyFragment);
}

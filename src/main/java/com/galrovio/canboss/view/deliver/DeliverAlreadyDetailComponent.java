/*
 * Declares an activity-scoped component that depends on AppComponent and
 * DeliverAlreadyDetailPresenterModule and only injects DeliverAlreadyDetailActivity.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {AppComponent.class},
  modules = {DeliverAlreadyDetailPresenterModule.class}
)
public interface DeliverAlreadyDetailComponent {
  void inject(DeliverAlreadyDetailActivity deliverAlreadyDetailActivity);
}

/*
 * Declares the activity-scoped graph that injects SpeedActivateLookExceptionDishActivity. It
 * combines the View bound by SpeedActivateLookExceptionDishPresenterModule with bindings exported
 * by AppComponent.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@Component(
  dependencies = AppComponent.class,
  modules = {SpeedActivateLookExceptionDishPresenterModule.class}
)
@ActivityScope
public interface SpeedActivateLookExceptionDishComponent {
  void inject(SpeedActivateLookExceptionDishActivity activity);
}

/*
 * Declares the activity-scoped component that injects MsgFragment, drawing on AppComponent and the
 * bindings of MsgPresenterModule.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = AppComponent.class,
  modules = {MsgPresenterModule.class}
)
public interface MsgComponent {
  void inject(MsgFragment msgFragment);
}

/*
 * Declares the activity-scoped component that injects MsgDialogActivity, with AppComponent as a
 * dependency and MsgDialogPresenterModule supplying the view binding.
 */
package com.galrovio.canboss.view.msg;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {AppComponent.class},
  modules = {MsgDialogPresenterModule.class}
)
public interface MsgDialogComponent {
  void inject(MsgDialogActivity msgDialogActivity);
}

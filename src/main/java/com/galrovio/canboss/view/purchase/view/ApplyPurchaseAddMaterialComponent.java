/*
 * Dagger component, scoped to the activity, that combines the app component's bindings with
 * ApplyPurchaseAddMaterialPresenterModule and injects the activity; onCreate builds it and calls
 * inject before setContentView.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
    modules = ApplyPurchaseAddMaterialPresenterModule.class)
public interface ApplyPurchaseAddMaterialComponent {

  /**
   * Apply purchase add material
   *
   * @param activity apply purchase activity
   */
  void inject(ApplyPurchaseAddMaterialActivity activity);

}

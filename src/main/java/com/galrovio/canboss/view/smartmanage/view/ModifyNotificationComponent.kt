/*
 * Activity-scoped Dagger component that combines AppComponent's dependencies with this screen's
 * module bindings to inject the activity.
 */
package com.galrovio.canboss.view.smartmanage.view

import com.galrovio.canboss.di.ActivityScope
import com.galrovio.canboss.di.component.AppComponent

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class ), modules = arrayOf(ModifyNotificationPresenterModule::class))
interface ModifyNotificationComponent {

    fun inject(activity: ModifyNotificationActivity)

}

/*
 * Dagger component, scoped to ActivityScope, that injects WaitingInventoryActivity using bindings
 * from AppComponent plus the view from WaitingInventoryModule.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.di.ActivityScope
import com.galrovio.canboss.di.component.AppComponent
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class),
        modules = arrayOf(WaitingInventoryModule::class))
interface WaitingInventoryComponent {

    fun inject(activity: WaitingInventoryActivity)
}

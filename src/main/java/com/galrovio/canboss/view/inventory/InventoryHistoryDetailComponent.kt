/*
 * Dagger component that combines the app component with InventoryHistoryDetailModule and injects
 * the activity's presenter field.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.di.ActivityScope
import com.galrovio.canboss.di.component.AppComponent

import dagger.Component

@Component(dependencies = [(AppComponent::class)], modules = [(InventoryHistoryDetailModule::class)])
@ActivityScope
interface InventoryHistoryDetailComponent {
    fun inject(activity: InventoryHistoryDetailActivity)
}

/*
 * Dagger component that injects InventoryActivity, with AppComponent as a dependency and
 * InventoryModule as its module.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.di.ActivityScope
import com.galrovio.canboss.di.component.AppComponent

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(InventoryModule::class))
interface InventoryComponent {
    fun inject(activity: InventoryActivity)
}

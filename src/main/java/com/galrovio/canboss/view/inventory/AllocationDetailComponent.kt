/*
 * A Dagger activity-scoped component that injects the detail activity, combining app-component
 * bindings with the module's view binding.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.di.ActivityScope
import com.galrovio.canboss.di.component.AppComponent
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AllocationDetailModule::class))
interface AllocationDetailComponent {
    fun inject(allocationDetailActivity: AllocationDetailActivity)
}

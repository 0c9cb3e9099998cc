/*
 * Dagger component, scoped per activity, that combines AppComponent's bindings with
 * AllocationConfirmModule to inject AllocationConfirmActivity.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.di.ActivityScope
import com.galrovio.canboss.di.component.AppComponent
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(
        AllocationConfirmModule::class))

interface AllocationConfirmComponent {

    fun inject(allocationConfirmActivity: AllocationConfirmActivity)
}

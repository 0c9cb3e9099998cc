/*
 * Dagger component that injects AllocationWaitingToExamineActivity, with AppComponent as a
 * dependency and a module that supplies the activity as the View.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.di.ActivityScope
import com.galrovio.canboss.di.component.AppComponent

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AllocationWaitingToExamineModule::class))
interface AllocationWaitingToExamineConponent {
    fun inject(activity: AllocationWaitingToExamineActivity)
}

/*
 * Dagger module that hands out the activity as the contract View the presenter constructor needs.
 */
package com.galrovio.canboss.view.inventory

import dagger.Module
import dagger.Provides

@Module
class AllocationWaitingToExamineModule(val view: AllocationWaitingToExamineContract.View) {
    @Provides
    fun providesAllocationWaitingToExamineView(): AllocationWaitingToExamineContract.View = view
}

/*
 * A Dagger module that provides the view given to its constructor, so the injected presenter
 * receives the activity.
 */
package com.galrovio.canboss.view.inventory

import dagger.Module
import dagger.Provides

@Module
class AllocationDetailModule(val view: AllocationDetailContract.View) {
    @Provides
    fun providesAllocationDetailView(): AllocationDetailContract.View {
        return view
    }
}

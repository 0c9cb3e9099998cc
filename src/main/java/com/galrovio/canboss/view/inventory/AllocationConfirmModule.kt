/*
 * Provides Dagger with the view instance given at construction wherever
 * AllocationConfirmContract.View is injected.
 */
package com.galrovio.canboss.view.inventory

import dagger.Module
import dagger.Provides

@Module
class AllocationConfirmModule(val view: AllocationConfirmContract.View) {

    @Provides
    fun providesAllocationConfirmView(): AllocationConfirmContract.View {
        return view
    }
}

/*
 * Dagger module that supplies the activity, as the contract view, to the presenter's constructor.
 */
package com.galrovio.canboss.view.inventory

import dagger.Module
import dagger.Provides

@Module
class InventoryHistoryDetailModule(val view: InventoryHistoryDetailContrat.View) {
    @Provides
    fun providesView(): InventoryHistoryDetailContrat.View {
        return view
    }
}

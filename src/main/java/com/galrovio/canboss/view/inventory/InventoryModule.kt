/*
 * Dagger module that supplies the view given to its constructor wherever InventoryContract.View is
 * injected.
 */
package com.galrovio.canboss.view.inventory

import dagger.Module
import dagger.Provides

@Module
class InventoryModule(val view: InventoryContract.View) {
    @Provides
    fun privideView(): InventoryContract.View = view
}

/*
 * Dagger module that hands Dagger the view instance it was built with, so the presenter can
 * receive it.
 */
package com.galrovio.canboss.view.inventory

import dagger.Module
import dagger.Provides

@Module
class WaitingInventoryModule(val view: WaitingInventoryContract.View) {
    @Provides
    fun provideView(): WaitingInventoryContract.View {
        return view
    }

}

/*
 * Provides the view given to its constructor as RawContract.View for injection.
 */
package com.galrovio.canboss.view.inventory.fragment

import dagger.Module
import dagger.Provides

@Module
class RawModule(var view: RawContract.View) {

    @Provides
    fun provideRawFragment() : RawContract.View {
        return view
    }

}

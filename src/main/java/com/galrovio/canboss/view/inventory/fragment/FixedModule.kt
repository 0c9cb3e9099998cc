/*
 * Dagger module that supplies the view given at construction to injection targets.
 */
package com.galrovio.canboss.view.inventory.fragment

import dagger.Module
import dagger.Provides

@Module
class FixedModule(val view: FixedContract.View) {

    @Provides
    fun provideFixedFragment(): FixedContract.View {
        return view
    }
}

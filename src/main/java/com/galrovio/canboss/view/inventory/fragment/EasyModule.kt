/*
 * Dagger module that supplies the view given at construction to injection targets.
 */
package com.galrovio.canboss.view.inventory.fragment

import dagger.Module
import dagger.Provides

@Module
class EasyModule(val view: EasyContract.View) {

    @Provides
    fun provideEasyFragment():EasyContract.View {
        return view
    }
}

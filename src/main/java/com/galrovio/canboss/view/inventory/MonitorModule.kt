/*
 * Supplies Dagger injection with the MonitorContract.View this module was built with.
 */
package com.galrovio.canboss.view.inventory

import dagger.Module
import dagger.Provides

@Module
class MonitorModule(val view: MonitorContract.View) {
    @Provides
    fun providesView(): MonitorContract.View = view
}

/*
 * Dagger component that builds the easy-consumption fragment's graph from AppComponent's bindings
 * plus EasyModule, then injects EasyFragment.
 */
package com.galrovio.canboss.view.inventory.fragment

import com.galrovio.canboss.di.ActivityScope
import com.galrovio.canboss.di.component.AppComponent
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class),
        modules = arrayOf(EasyModule::class))
interface EasyComponent {
    fun inject(easyFragment: EasyFragment)
}

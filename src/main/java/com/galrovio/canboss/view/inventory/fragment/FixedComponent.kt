/*
 * Dagger component that builds the fixed-assets fragment's graph from AppComponent's bindings plus
 * FixedModule, then injects FixedFragment.
 */
package com.galrovio.canboss.view.inventory.fragment

import com.galrovio.canboss.di.ActivityScope
import com.galrovio.canboss.di.component.AppComponent
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class),
        modules = arrayOf(FixedModule::class))
interface FixedComponent {
    fun inject(fixedFragment: FixedFragment)
}

/*
 * Activity-scoped Dagger component that injects a RawFragment from AppComponent's bindings plus
 * the view from RawModule.
 */
package com.galrovio.canboss.view.inventory.fragment

import com.galrovio.canboss.di.ActivityScope
import com.galrovio.canboss.di.component.AppComponent

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RawModule::class))
interface RawComponent {

    fun inject(rawFragment: RawFragment)

}

/*
 * Dagger component that injects MonitorActivity using AppComponent's bindings and MonitorModule.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.di.ActivityScope
import com.galrovio.canboss.di.component.AppComponent

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(MonitorModule::class))
interface MonitorComponent {
    fun inject(activity: MonitorActivity)
}

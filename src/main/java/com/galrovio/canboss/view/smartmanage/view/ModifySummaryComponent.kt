/*
 * Activity-scoped Dagger component that combines `AppComponent` bindings with
 * `ModifySummaryModule` to fill `ModifySummaryActivity`'s `presenter`.
 */
package com.galrovio.canboss.view.smartmanage.view

import com.galrovio.canboss.di.ActivityScope
import com.galrovio.canboss.di.component.AppComponent

import dagger.Component

@ActivityScope
@Component(
        dependencies = arrayOf(AppComponent::class),
        modules = arrayOf(ModifySummaryModule::class)
)
interface ModifySummaryComponent {
    fun inject(activity: ModifySummaryActivity)
}

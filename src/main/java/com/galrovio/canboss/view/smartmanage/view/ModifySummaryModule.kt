/*
 * Holds the view handed in by the activity and binds `ModifySummaryPresenter`, built by its
 * injected constructor, as the `Presenter` interface.
 */
package com.galrovio.canboss.view.smartmanage.view

import dagger.Module
import dagger.Provides

@Module
class ModifySummaryModule(var mView: ModifySummaryContract.View) {

    @Provides
    internal fun provideModifyNotificationView(): ModifySummaryContract.View {
        return this.mView
    }

    @Provides
    internal fun providePresenter(presenter: ModifySummaryPresenter): ModifySummaryContract.Presenter {
        return presenter
    }

}

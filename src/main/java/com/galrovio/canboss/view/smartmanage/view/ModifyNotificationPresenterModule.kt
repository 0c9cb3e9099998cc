/*
 * Supplies the Dagger bindings for the change-detail screen: the view given at construction and
 * the contract presenter.
 */
package com.galrovio.canboss.view.smartmanage.view

import dagger.Module
import dagger.Provides

/**
 * @Description : 创建智能管家的构建类
 */
@Module
class ModifyNotificationPresenterModule(val mView: ModifyNotificationContract.View) {
    @Provides
    fun provideView(): ModifyNotificationContract.View {
        return mView
    }



    @Provides
    fun providePresenter(presenter: ModifyNotificationPresenter): ModifyNotificationContract.Presenter {
        return presenter
    }
}

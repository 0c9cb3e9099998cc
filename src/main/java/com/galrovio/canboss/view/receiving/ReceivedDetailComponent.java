package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

/**
 * 收货详情 component
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReceivedDetailPresenterModule.class)
public interface ReceivedDetailComponent {

    /**
     * inject
     *
     * @param activity 收货详情
     */
    void inject(ReceivedDetailActivity activity);
}

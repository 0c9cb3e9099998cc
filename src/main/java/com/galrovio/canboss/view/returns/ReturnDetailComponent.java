/*
 * Activity-scoped graph that takes shared bindings from AppComponent and the view from
 * ReturnDetailPresenterModule. ReturnDetailActivity builds it in onCreate and calls inject.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReturnDetailPresenterModule.class)
public interface ReturnDetailComponent {

    void inject(ReturnDetailActivity activity);

}

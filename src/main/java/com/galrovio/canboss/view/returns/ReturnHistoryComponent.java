/*
 * Declares the activity-scoped injector that combines AppComponent with
 * ReturnHistoryPresenterModule and fills the @Inject fields of a ReturnHistoryActivity.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReturnHistoryPresenterModule.class)
public interface ReturnHistoryComponent {

    void inject(ReturnHistoryActivity activity);
}

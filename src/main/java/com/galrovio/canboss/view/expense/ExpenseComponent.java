/*
 * Declares an activity-scoped injector for the expense fragment that depends on the app component
 * and the presenter module.
 */
package com.galrovio.canboss.view.expense;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ExpensePresenterModule.class})
public interface ExpenseComponent {
    void inject(ExpenseFragment expenseFragment);
}

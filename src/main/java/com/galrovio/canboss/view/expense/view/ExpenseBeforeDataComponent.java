/*
 * Declares an activity-scoped component that depends on AppComponent, uses
 * ExpenseBeforeDataPresenterModule and injects ExpenseBeforeDataActivity.
 */
package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExpenseBeforeDataPresenterModule.class)
public interface ExpenseBeforeDataComponent {
    void inject(ExpenseBeforeDataActivity activity);
}

/*
 * Activity-scoped Dagger component. It takes shared bindings from AppComponent and the view
 * binding from ExpenseDetailsPresenterModule, and injects them into ExpenseDetailsActivity.
 */
package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.di.ActivityScope;
import com.galrovio.canboss.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExpenseDetailsPresenterModule.class)
public interface ExpenseDetailsComponent {
    void inject(ExpenseDetailsActivity expenseDetailsActivity);
}

/*
 * Wires the expense details screen in the same way. A builder collects a presenter module and the
 * AppComponent, and inject sets the activity's app context and store holder from AppComponent and
 * puts a new ExpenseDetailsPresenter in its presenter field. The presenter gets its view from the
 * module through the constructor and its expense service through field injection afterwards, so
 * both steps must run before the presenter is used. Each inject call creates another presenter
 * instance.
 */
package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerExpenseDetailsComponent implements ExpenseDetailsComponent {
  private ExpenseDetailsPresenterModule expenseDetailsPresenterModule;

  private AppComponent appComponent;

  private DaggerExpenseDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.expenseDetailsPresenterModule = builder.expenseDetailsPresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ExpenseDetailsActivity expenseDetailsActivity) {
    injectExpenseDetailsActivity(expenseDetailsActivity);
  }

  /**
   * Construction and field injection are split: the factory method only calls the constructor, and
   * injectExpenseDetailsPresenter then sets expenseService.
   */
  private ExpenseDetailsPresenter getExpenseDetailsPresenter() {
    return injectExpenseDetailsPresenter(
        ExpenseDetailsPresenter_Factory.newExpenseDetailsPresenter(
            ExpenseDetailsPresenterModule_ProvideExpenseDetailsContractViewFactory
                .proxyProvideExpenseDetailsContractView(
                    expenseDetailsPresenterModule)));
  }

  private ExpenseDetailsPresenter injectExpenseDetailsPresenter(
      ExpenseDetailsPresenter instance) {
    // checkNotNull turns a null service from AppComponent into an immediate NullPointerException
    // with this message.
    ExpenseDetailsPresenter_MembersInjector.injectExpenseService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getExpenseService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExpenseDetailsActivity injectExpenseDetailsActivity(
      ExpenseDetailsActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
    // Runs after the two base class fields are set, so the activity already has its app context
    // and store holder when the presenter is assigned.
    ExpenseDetailsActivity_MembersInjector.injectMExpensePresenter(
        instance, getExpenseDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpenseDetailsPresenterModule expenseDetailsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public ExpenseDetailsComponent build() {
      if (expenseDetailsPresenterModule == null) {
        throw new IllegalStateException(
            ExpenseDetailsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpenseDetailsComponent(this);
    }

    /**
     * Passing null throws a NullPointerException at once, so build() sees null only when this
     * setter was never called.
     */
    public Builder expenseDetailsPresenterModule(
        ExpenseDetailsPresenterModule expenseDetailsPresenterModule) {
      this.expenseDetailsPresenterModule = Preconditions.checkNotNull(expenseDetailsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

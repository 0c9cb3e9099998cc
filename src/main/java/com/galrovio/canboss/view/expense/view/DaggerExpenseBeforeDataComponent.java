/*
 * Builds the object graph for the expense overview screen. The builder must receive both the
 * presenter module and the application-wide AppComponent. inject then fills the activity's app
 * context, store holder and presenter. The presenter is built from the view the module holds and
 * is then given the expense service taken from AppComponent. Nothing is cached, so each inject
 * call builds a fresh presenter, and every value read from AppComponent is checked for null before
 * use.
 */
package com.galrovio.canboss.view.expense.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerExpenseBeforeDataComponent implements ExpenseBeforeDataComponent {
  private ExpenseBeforeDataPresenterModule expenseBeforeDataPresenterModule;

  private AppComponent appComponent;

  private DaggerExpenseBeforeDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.expenseBeforeDataPresenterModule = builder.expenseBeforeDataPresenterModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ExpenseBeforeDataActivity activity) {
    injectExpenseBeforeDataActivity(activity);
  }

  /**
   * Constructs the presenter through its plain constructor with the module's view, then hands it
   * to the member injector below; without that second step expenseService would stay null.
   */
  private ExpenseBeforeDataPresenter getExpenseBeforeDataPresenter() {
    return injectExpenseBeforeDataPresenter(
        ExpenseBeforeDataPresenter_Factory.newExpenseBeforeDataPresenter(
            ExpenseBeforeDataPresenterModule_ProvideExpenseBeforeDataContractViewFactory
                .proxyProvideExpenseBeforeDataContractView(
                    expenseBeforeDataPresenterModule)));
  }

  private ExpenseBeforeDataPresenter injectExpenseBeforeDataPresenter(
      ExpenseBeforeDataPresenter instance) {
    // A null from the AppComponent getter fails here with a NullPointerException carrying this
    // message, instead of leaving a null field on the presenter.
    ExpenseBeforeDataPresenter_MembersInjector.injectExpenseService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getExpenseService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ExpenseBeforeDataActivity injectExpenseBeforeDataActivity(
      ExpenseBeforeDataActivity instance) {
    // Fields declared in BaseTitleActivity are set first, then the screen's own presenter field.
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
    ExpenseBeforeDataActivity_MembersInjector.injectMExpenseBeforePresenter(
        instance, getExpenseBeforeDataPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpenseBeforeDataPresenterModule expenseBeforeDataPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked here, so a missing setter call fails at build time with an
     * IllegalStateException naming the absent type. For example, omitting appComponent(...) gives
     * "com.galrovio.canboss.di.component.AppComponent must be set".
     */
    public ExpenseBeforeDataComponent build() {
      if (expenseBeforeDataPresenterModule == null) {
        throw new IllegalStateException(
            ExpenseBeforeDataPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpenseBeforeDataComponent(this);
    }

    public Builder expenseBeforeDataPresenterModule(
        ExpenseBeforeDataPresenterModule expenseBeforeDataPresenterModule) {
      this.expenseBeforeDataPresenterModule =
          Preconditions.checkNotNull(expenseBeforeDataPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

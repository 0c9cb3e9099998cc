/*
 * Builds the object graph for the expense screen: a Builder collects the app-level component and
 * the presenter module, and inject fills a fragment's app context and presenter fields. The
 * presenter is made from the app component's expense service and the view that the module holds,
 * so the module must be created with the fragment that will receive it.
 */
package com.galrovio.canboss.view.expense;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerExpenseComponent implements ExpenseComponent {
  private AppComponent appComponent;
  private ExpensePresenterModule expensePresenterModule;

  private DaggerExpenseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a fresh presenter on each call. A null expense service from the app component
   * throws a NullPointerException here rather than failing later inside the presenter.
   */
  private ExpensePresenter getExpensePresenter() {
    return new ExpensePresenter(
        Preconditions.checkNotNull(
            appComponent.getExpenseService(),
            "Cannot return null from a non-@Nullable component method"),
        ExpensePresenterModule_ProviderExpenseInnerViewFactory.proxyProviderExpenseInnerView(
            expensePresenterModule));
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.expensePresenterModule = builder.expensePresenterModule;
  }

  @Override
  public void inject(ExpenseFragment expenseFragment) {
    injectExpenseFragment(expenseFragment);
  }

  /**
   * The app context is set before the presenter, and a null value from either source throws at
   * this point.
   */
  private ExpenseFragment injectExpenseFragment(ExpenseFragment instance) {
    ExpenseFragment_MembersInjector.injectMAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    ExpenseFragment_MembersInjector.injectMExpensePresenter(instance, getExpensePresenter());
    return instance;
  }

  public static final class Builder {
    private ExpensePresenterModule expensePresenterModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required: a missing one throws IllegalStateException naming it, and the
     * module is checked before the app component. The setters below already reject a null argument
     * the moment it is passed.
     */
    public ExpenseComponent build() {
      if (expensePresenterModule == null) {
        throw new IllegalStateException(
            ExpensePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpenseComponent(this);
    }

    public Builder expensePresenterModule(ExpensePresenterModule expensePresenterModule) {
      this.expensePresenterModule = Preconditions.checkNotNull(expensePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

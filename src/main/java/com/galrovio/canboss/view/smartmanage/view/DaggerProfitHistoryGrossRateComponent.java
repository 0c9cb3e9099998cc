/*
 * Wires a ProfitHistoryGrossRateActivity to its dependencies. The Builder gathers an AppComponent
 * and a presenter module, and build() checks that both are present. The component stores them and,
 * on each inject call, sets the app context and store holder on the activity. It then assigns a
 * presenter newly built from the module's view and the smart-manager service.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfitHistoryGrossRateComponent implements ProfitHistoryGrossRateComponent {
  /**
   * Queried anew on each injection, so each activity receives whatever the AppComponent returns at
   * that moment.
   */
  private AppComponent appComponent;

  private ProfitHistoryGrossRatePresenterModule profitHistoryGrossRatePresenterModule;

  private DaggerProfitHistoryGrossRateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a separate presenter. The view comes from the module through the
   * factory's static proxy method, not from a stored field.
   */
  private ProfitHistoryGrossRatePresenter getProfitHistoryGrossRatePresenter() {
    return new ProfitHistoryGrossRatePresenter(
        ProfitHistoryGrossRatePresenterModule_ProvideProfitHistoryGrossRateContractViewFactory
            .proxyProvideProfitHistoryGrossRateContractView(profitHistoryGrossRatePresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitHistoryGrossRatePresenterModule = builder.profitHistoryGrossRatePresenterModule;
  }

  @Override
  public void inject(ProfitHistoryGrossRateActivity activity) {
    injectProfitHistoryGrossRateActivity(activity);
  }

  /**
   * Presenter creation runs last, after both base-class fields are set. If it throws, the activity
   * keeps those fields but gets no presenter.
   */
  private ProfitHistoryGrossRateActivity injectProfitHistoryGrossRateActivity(ProfitHistoryGrossRateActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ProfitHistoryGrossRateActivity_MembersInjector.injectMPresenter(instance, getProfitHistoryGrossRatePresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitHistoryGrossRatePresenterModule profitHistoryGrossRatePresenterModule;

    private Builder() {
    }

    public ProfitHistoryGrossRateComponent build() {
      // Throws IllegalStateException, checking the module before AppComponent.
      if (profitHistoryGrossRatePresenterModule == null) {
        throw new IllegalStateException(ProfitHistoryGrossRatePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor copies the builder's references, so later setter calls on the same builder
      // do not affect this component.
      return new DaggerProfitHistoryGrossRateComponent(this);
    }

    public Builder profitHistoryGrossRatePresenterModule(
        ProfitHistoryGrossRatePresenterModule profitHistoryGrossRatePresenterModule) {
      // Rejects null with a NullPointerException at the point of the call.
      this.profitHistoryGrossRatePresenterModule = Preconditions.checkNotNull(profitHistoryGrossRatePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

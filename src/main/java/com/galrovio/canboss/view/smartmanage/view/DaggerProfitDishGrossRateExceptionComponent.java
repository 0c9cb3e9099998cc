/*
 * Wires a ProfitDishGrossRateExceptionActivity to its dependencies. A Builder collects an
 * AppComponent and a presenter module, and build() refuses to proceed unless both are set. The
 * component copies both references into its own fields. Each inject call then sets the activity's
 * app context and store holder from the AppComponent, and gives it a new presenter built from the
 * module's view, the smart-manager service and the store holder.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfitDishGrossRateExceptionComponent implements ProfitDishGrossRateExceptionComponent {
  /**
   * Holds the app-level objects, which are looked up again on every injection instead of being
   * cached here.
   */
  private AppComponent appComponent;

  /**
   * Supplies the contract view that the presenter receives as its first constructor argument.
   */
  private ProfitDishGrossRateExceptionPresenterModule profitDishGrossRateExceptionPresenterModule;

  private DaggerProfitDishGrossRateExceptionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call, so injecting two activities gives two distinct
   * presenters. A null from getSmartManagerService() or getStoreHolder() fails here with a
   * NullPointerException carrying the given message, before the constructor runs.
   */
  private ProfitDishGrossRateExceptionPresenter getProfitDishGrossRateExceptionPresenter() {
    return new ProfitDishGrossRateExceptionPresenter(
        ProfitDishGrossRateExceptionPresenterModule_ProvideProfitDishGrossRateExceptionContractViewFactory
            .proxyProvideProfitDishGrossRateExceptionContractView(profitDishGrossRateExceptionPresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitDishGrossRateExceptionPresenterModule = builder.profitDishGrossRateExceptionPresenterModule;
  }

  @Override
  public void inject(ProfitDishGrossRateExceptionActivity activity) {
    injectProfitDishGrossRateExceptionActivity(activity);
  }

  /**
   * Sets the base-class fields first and builds the presenter last, so every AppComponent lookup
   * happens inside this single call for each activity. The instance is returned as well as
   * modified in place.
   */
  private ProfitDishGrossRateExceptionActivity injectProfitDishGrossRateExceptionActivity(ProfitDishGrossRateExceptionActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ProfitDishGrossRateExceptionActivity_MembersInjector.injectMPresenter(instance, getProfitDishGrossRateExceptionPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitDishGrossRateExceptionPresenterModule profitDishGrossRateExceptionPresenterModule;

    private Builder() {
    }

    public ProfitDishGrossRateExceptionComponent build() {
      // Both checks run at build time, so a missing dependency is reported before any activity is
      // injected. The module is checked first, so if neither was set, the message names the
      // module.
      if (profitDishGrossRateExceptionPresenterModule == null) {
        throw new IllegalStateException(ProfitDishGrossRateExceptionPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfitDishGrossRateExceptionComponent(this);
    }

    public Builder profitDishGrossRateExceptionPresenterModule(
        ProfitDishGrossRateExceptionPresenterModule profitDishGrossRateExceptionPresenterModule) {
      // Rejects null at once with a NullPointerException, so build() sees null only when this
      // setter was never called.
      this.profitDishGrossRateExceptionPresenterModule = Preconditions.checkNotNull(profitDishGrossRateExceptionPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires a ProfitLv1Activity to its dependencies. The Builder must be given a module and an
 * AppComponent before build() succeeds. Each inject call then assigns the app context and store
 * holder from the AppComponent, and a new presenter built from the module's view and the
 * smart-manager service.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfitLv1Component implements ProfitLv1Component {
  /**
   * Consulted on every injection instead of copying its objects up front.
   */
  private AppComponent appComponent;

  private ProfitLv1PresenterModule profitLv1PresenterModule;

  private DaggerProfitLv1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a separate presenter per call. A null smart-manager service aborts with a
   * NullPointerException.
   */
  private ProfitLv1Presenter getProfitLv1Presenter() {
    return new ProfitLv1Presenter(
        ProfitLv1PresenterModule_ProvideProfitLv1ContractViewFactory.proxyProvideProfitLv1ContractView(profitLv1PresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitLv1PresenterModule = builder.profitLv1PresenterModule;
  }

  @Override
  public void inject(ProfitLv1Activity activity) {
    injectProfitLv1Activity(activity);
  }

  /**
   * Base-class fields are set before the presenter, so the presenter is assigned only after both
   * base lookups succeed.
   */
  private ProfitLv1Activity injectProfitLv1Activity(ProfitLv1Activity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ProfitLv1Activity_MembersInjector.injectMPresenter(instance, getProfitLv1Presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitLv1PresenterModule profitLv1PresenterModule;

    private Builder() {
    }

    public ProfitLv1Component build() {
      // Module first, then AppComponent; the first missing one determines the
      // IllegalStateException message.
      if (profitLv1PresenterModule == null) {
        throw new IllegalStateException(ProfitLv1PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Shares references with the builder, so repeated builds share the same module and
      // AppComponent.
      return new DaggerProfitLv1Component(this);
    }

    public Builder profitLv1PresenterModule(ProfitLv1PresenterModule profitLv1PresenterModule) {
      // Null throws a NullPointerException here. The last non-null value set before build() is the
      // one used.
      this.profitLv1PresenterModule = Preconditions.checkNotNull(profitLv1PresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Keeps the AppComponent and the presenter module copied from the Builder and uses them on each
 * inject call. Injection fills the BaseTitleActivity fields (app context and store holder) from
 * the AppComponent, then the activity's presenter. The presenter is built from the module's view
 * and the smart manager service. A null from any of those getters stops injection with a
 * NullPointerException.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects ProfitLv3Activity. Both the AppComponent and the presenter module must be set before
 * build.
 */
public final class DaggerProfitLv3Component implements ProfitLv3Component {
  private AppComponent appComponent;

  private ProfitLv3PresenterModule profitLv3PresenterModule;

  /**
   * Reached only through Builder.build, after both dependencies have been checked.
   */
  private DaggerProfitLv3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter, built from the module's view and the smart manager service.
   */
  private ProfitLv3Presenter getProfitLv3Presenter() {
    return new ProfitLv3Presenter(
        ProfitLv3PresenterModule_ProvideProfitLv3ContractViewFactory.proxyProvideProfitLv3ContractView(profitLv3PresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies the references only, so later setter calls on the same Builder do not affect this
   * component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitLv3PresenterModule = builder.profitLv3PresenterModule;
  }

  @Override
  public void inject(ProfitLv3Activity activity) {
    injectProfitLv3Activity(activity);
  }

  private ProfitLv3Activity injectProfitLv3Activity(ProfitLv3Activity instance) {
    // Base class fields are injected first, then the field the activity declares itself.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is created here, once per inject call, after both base fields are set.
    ProfitLv3Activity_MembersInjector.injectMPresenter(instance, getProfitLv3Presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitLv3PresenterModule profitLv3PresenterModule;

    private Builder() {
    }

    public ProfitLv3Component build() {
      // The module is checked before the AppComponent, so when neither is set the error names the
      // module.
      if (profitLv3PresenterModule == null) {
        throw new IllegalStateException(ProfitLv3PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfitLv3Component(this);
    }

    public Builder profitLv3PresenterModule(ProfitLv3PresenterModule profitLv3PresenterModule) {
      // A null argument fails here with a NullPointerException, so build sees null only for a
      // setter that was never called.
      this.profitLv3PresenterModule = Preconditions.checkNotNull(profitLv3PresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

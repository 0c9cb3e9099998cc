/*
 * Wires ProfitManagerFirstActivity through Dagger. The Builder setters store a non-null
 * ProfitManagerFirstPresenterModule and AppComponent, build() refuses to continue unless both were
 * set, and the component keeps them as fields. inject() sets the activity's app context and store
 * holder, then a presenter created anew for every injection from the module's contract view and
 * the smart manager service.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects ProfitManagerFirstActivity. Both the AppComponent and the presenter module must be set before
 * build.
 */
public final class DaggerProfitManagerFirstComponent implements ProfitManagerFirstComponent {
  /**
   * Read on each inject for the app context, store holder and smart manager service.
   */
  private AppComponent appComponent;

  /**
   * Asked for the contract view each time a presenter is made.
   */
  private ProfitManagerFirstPresenterModule profitManagerFirstPresenterModule;

  private DaggerProfitManagerFirstComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter, built from the module's view and the smart manager service.
   */
  private ProfitManagerFirstPresenter getProfitManagerFirstPresenter() {
    return new ProfitManagerFirstPresenter(
        ProfitManagerFirstPresenterModule_ProvideProfitManagerFirstContractViewFactory.proxyProvideProfitManagerFirstContractView(profitManagerFirstPresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitManagerFirstPresenterModule = builder.profitManagerFirstPresenterModule;
  }

  @Override
  public void inject(ProfitManagerFirstActivity activity) {
    injectProfitManagerFirstActivity(activity);
  }

  private ProfitManagerFirstActivity injectProfitManagerFirstActivity(ProfitManagerFirstActivity instance) {
    // The order matters only on failure. A null from getCanBossAppContext stops here with a
    // NullPointerException before the store holder or the presenter is touched.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ProfitManagerFirstActivity_MembersInjector.injectMPresenter(instance, getProfitManagerFirstPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitManagerFirstPresenterModule profitManagerFirstPresenterModule;

    private Builder() {
    }

    public ProfitManagerFirstComponent build() {
      // The module is checked before the AppComponent, so a builder with neither set reports the
      // module. The setters already reject null, so only an unset value reaches these throws.
      if (profitManagerFirstPresenterModule == null) {
        throw new IllegalStateException(ProfitManagerFirstPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfitManagerFirstComponent(this);
    }

    public Builder profitManagerFirstPresenterModule(ProfitManagerFirstPresenterModule profitManagerFirstPresenterModule) {
      // A second call replaces the stored module; the last one wins.
      this.profitManagerFirstPresenterModule = Preconditions.checkNotNull(profitManagerFirstPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Keeps the AppComponent and the presenter module copied from the Builder and uses them on each
 * inject call. Injection fills the BaseTitleActivity fields, then the presenter, then a store
 * holder field that the activity declares itself. The presenter takes its view from the module and
 * the smart manager service from the AppComponent. If any AppComponent getter used here returns
 * null, injection stops with a NullPointerException carrying the given message.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects ProfitLv2SmallTargetActivity. Both the AppComponent and the presenter module must be set before
 * build.
 */
public final class DaggerProfitLv2SmallTargetComponent implements ProfitLv2SmallTargetComponent {
  private AppComponent appComponent;

  private ProfitLv2SmallTargetPresenterModule profitLv2SmallTargetPresenterModule;

  /**
   * Reached only through Builder.build, after both dependencies have been checked.
   */
  private DaggerProfitLv2SmallTargetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter, built from the module's view and the smart manager service.
   */
  private ProfitLv2SmallTargetPresenter getProfitLv2SmallTargetPresenter() {
    return new ProfitLv2SmallTargetPresenter(
        ProfitLv2SmallTargetPresenterModule_ProvideProfitLv2SmallTargetContractViewFactory.proxyProvideProfitLv2SmallTargetContractView(profitLv2SmallTargetPresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies the references only, so later setter calls on the same Builder do not affect this
   * component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitLv2SmallTargetPresenterModule = builder.profitLv2SmallTargetPresenterModule;
  }

  @Override
  public void inject(ProfitLv2SmallTargetActivity activity) {
    injectProfitLv2SmallTargetActivity(activity);
  }

  private ProfitLv2SmallTargetActivity injectProfitLv2SmallTargetActivity(ProfitLv2SmallTargetActivity instance) {
    // Base class fields are injected first, then the fields the activity declares itself.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is created here, once per inject call.
    ProfitLv2SmallTargetActivity_MembersInjector.injectMPresenter(instance, getProfitLv2SmallTargetPresenter());
    // getStoreHolder is called a second time, and its result goes into the activity's own field as
    // well as the BaseTitleActivity field set above.
    ProfitLv2SmallTargetActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitLv2SmallTargetPresenterModule profitLv2SmallTargetPresenterModule;

    private Builder() {
    }

    public ProfitLv2SmallTargetComponent build() {
      // The module is checked before the AppComponent, so when neither is set the error names the
      // module.
      if (profitLv2SmallTargetPresenterModule == null) {
        throw new IllegalStateException(ProfitLv2SmallTargetPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call returns a separate component holding the Builder's current values.
      return new DaggerProfitLv2SmallTargetComponent(this);
    }

    public Builder profitLv2SmallTargetPresenterModule(ProfitLv2SmallTargetPresenterModule profitLv2SmallTargetPresenterModule) {
      // A null argument fails here with a NullPointerException, so build sees null only for a
      // setter that was never called.
      this.profitLv2SmallTargetPresenterModule = Preconditions.checkNotNull(profitLv2SmallTargetPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

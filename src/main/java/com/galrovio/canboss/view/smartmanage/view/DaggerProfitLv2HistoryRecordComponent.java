/*
 * Keeps the AppComponent and the presenter module copied from the Builder and uses them on each
 * inject call. Injection sets the BaseTitleActivity fields (app context and store holder) from the
 * AppComponent first, then the activity's presenter. The presenter takes its view from the module
 * and the smart manager service from the AppComponent. A null from any of those AppComponent
 * getters ends injection with a NullPointerException carrying the given message.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects ProfitLv2HistoryRecordActivity. Both the AppComponent and the presenter module must be set before
 * build.
 */
public final class DaggerProfitLv2HistoryRecordComponent implements ProfitLv2HistoryRecordComponent {
  private AppComponent appComponent;

  private ProfitLv2HistoryRecordPresenterModule profitLv2HistoryRecordPresenterModule;

  /**
   * Reached only through Builder.build, after both dependencies have been checked.
   */
  private DaggerProfitLv2HistoryRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter, built from the module's view and the smart manager service.
   */
  private ProfitLv2HistoryRecordPresenter getProfitLv2HistoryRecordPresenter() {
    return new ProfitLv2HistoryRecordPresenter(
        ProfitLv2HistoryRecordPresenterModule_ProvideProfitLv2HistoryRecordContractViewFactory.proxyProvideProfitLv2HistoryRecordContractView(profitLv2HistoryRecordPresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies the references only, so later setter calls on the same Builder do not affect this
   * component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitLv2HistoryRecordPresenterModule = builder.profitLv2HistoryRecordPresenterModule;
  }

  @Override
  public void inject(ProfitLv2HistoryRecordActivity activity) {
    injectProfitLv2HistoryRecordActivity(activity);
  }

  private ProfitLv2HistoryRecordActivity injectProfitLv2HistoryRecordActivity(ProfitLv2HistoryRecordActivity instance) {
    // Base class fields are injected first, then the field the activity declares itself.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is created here, once per inject call, after both base fields are set.
    ProfitLv2HistoryRecordActivity_MembersInjector.injectMPresenter(instance, getProfitLv2HistoryRecordPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitLv2HistoryRecordPresenterModule profitLv2HistoryRecordPresenterModule;

    private Builder() {
    }

    public ProfitLv2HistoryRecordComponent build() {
      // The module is checked before the AppComponent, so when neither is set the error names the
      // module.
      if (profitLv2HistoryRecordPresenterModule == null) {
        throw new IllegalStateException(ProfitLv2HistoryRecordPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call returns a separate component holding the Builder's current values.
      return new DaggerProfitLv2HistoryRecordComponent(this);
    }

    public Builder profitLv2HistoryRecordPresenterModule(ProfitLv2HistoryRecordPresenterModule profitLv2HistoryRecordPresenterModule) {
      // A null argument fails here with a NullPointerException, so build sees null only for a
      // setter that was never called.
      this.profitLv2HistoryRecordPresenterModule = Preconditions.checkNotNull(profitLv2HistoryRecordPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

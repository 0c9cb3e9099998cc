/*
 * Keeps the AppComponent and the presenter module copied from the Builder and uses them on each
 * inject call. Injection first fills the BaseTitleActivity fields (app context and store holder)
 * from the AppComponent, then sets the activity's presenter. The presenter gets its view from the
 * module and the smart manager service from the AppComponent. If any of those AppComponent getters
 * returns null, injection stops with a NullPointerException carrying the given message.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects ProfitLv2HistoryDetailActivity. Both the AppComponent and the presenter module must be set before
 * build.
 */
public final class DaggerProfitLv2HistoryDetailComponent implements ProfitLv2HistoryDetailComponent {
  private AppComponent appComponent;

  private ProfitLv2HistoryDetailPresenterModule profitLv2HistoryDetailPresenterModule;

  /**
   * Reached only through Builder.build, after both dependencies have been checked.
   */
  private DaggerProfitLv2HistoryDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter, built from the module's view and the smart manager service.
   */
  private ProfitLv2HistoryDetailPresenter getProfitLv2HistoryDetailPresenter() {
    return new ProfitLv2HistoryDetailPresenter(
        ProfitLv2HistoryDetailPresenterModule_ProvideProfitLv2HistoryDetailContractViewFactory.proxyProvideProfitLv2HistoryDetailContractView(profitLv2HistoryDetailPresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies the references only, so later setter calls on the same Builder do not affect this
   * component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitLv2HistoryDetailPresenterModule = builder.profitLv2HistoryDetailPresenterModule;
  }

  @Override
  public void inject(ProfitLv2HistoryDetailActivity activity) {
    injectProfitLv2HistoryDetailActivity(activity);
  }

  private ProfitLv2HistoryDetailActivity injectProfitLv2HistoryDetailActivity(ProfitLv2HistoryDetailActivity instance) {
    // Base class fields are injected first, then the field the activity declares itself.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is created here, once per inject call, after both base fields are set.
    ProfitLv2HistoryDetailActivity_MembersInjector.injectMPresenter(instance, getProfitLv2HistoryDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitLv2HistoryDetailPresenterModule profitLv2HistoryDetailPresenterModule;

    private Builder() {
    }

    public ProfitLv2HistoryDetailComponent build() {
      // The module is checked before the AppComponent, so when neither is set the error names the
      // module.
      if (profitLv2HistoryDetailPresenterModule == null) {
        throw new IllegalStateException(ProfitLv2HistoryDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call returns a separate component holding the Builder's current values.
      return new DaggerProfitLv2HistoryDetailComponent(this);
    }

    public Builder profitLv2HistoryDetailPresenterModule(ProfitLv2HistoryDetailPresenterModule profitLv2HistoryDetailPresenterModule) {
      // A null argument fails here with a NullPointerException, so build sees null only for a
      // setter that was never called.
      this.profitLv2HistoryDetailPresenterModule = Preconditions.checkNotNull(profitLv2HistoryDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Keeps the AppComponent and the presenter module copied from the Builder and uses them on each
 * inject call. Injection sets the BaseTitleActivity fields (app context and store holder) from the
 * AppComponent first, then the activity's presenter. The presenter gets its view from the module
 * and the smart manager service from the AppComponent. If any of those AppComponent getters
 * returns null, injection stops with a NullPointerException carrying the given message.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects ProfitLv3PurchaseStockRateActivity. Both the AppComponent and the presenter module must be set before
 * build.
 */
public final class DaggerProfitLv3PurchaseStockRateComponent implements ProfitLv3PurchaseStockRateComponent {
  private AppComponent appComponent;

  private ProfitLv3PurchaseStockRatePresenterModule profitLv3PurchaseStockRatePresenterModule;

  /**
   * Reached only through Builder.build, after both dependencies have been checked.
   */
  private DaggerProfitLv3PurchaseStockRateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter, built from the module's view and the smart manager service.
   */
  private ProfitLv3PurchaseStockRatePresenter getProfitLv3PurchaseStockRatePresenter() {
    return new ProfitLv3PurchaseStockRatePresenter(
        ProfitLv3PurchaseStockRatePresenterModule_ProvideProfitLv3PurchaseStockRateContractViewFactory.proxyProvideProfitLv3PurchaseStockRateContractView(profitLv3PurchaseStockRatePresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies the references only, so later setter calls on the same Builder do not affect this
   * component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitLv3PurchaseStockRatePresenterModule = builder.profitLv3PurchaseStockRatePresenterModule;
  }

  @Override
  public void inject(ProfitLv3PurchaseStockRateActivity activity) {
    injectProfitLv3PurchaseStockRateActivity(activity);
  }

  private ProfitLv3PurchaseStockRateActivity injectProfitLv3PurchaseStockRateActivity(ProfitLv3PurchaseStockRateActivity instance) {
    // Base class fields are injected first, then the field the activity declares itself.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is created here, once per inject call, after both base fields are set.
    ProfitLv3PurchaseStockRateActivity_MembersInjector.injectMPresenter(instance, getProfitLv3PurchaseStockRatePresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitLv3PurchaseStockRatePresenterModule profitLv3PurchaseStockRatePresenterModule;

    private Builder() {
    }

    public ProfitLv3PurchaseStockRateComponent build() {
      // The module is checked before the AppComponent, so when neither is set the error names the
      // module.
      if (profitLv3PurchaseStockRatePresenterModule == null) {
        throw new IllegalStateException(ProfitLv3PurchaseStockRatePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call returns a separate component holding the Builder's current values.
      return new DaggerProfitLv3PurchaseStockRateComponent(this);
    }

    public Builder profitLv3PurchaseStockRatePresenterModule(ProfitLv3PurchaseStockRatePresenterModule profitLv3PurchaseStockRatePresenterModule) {
      // A null argument fails here with a NullPointerException, so build sees null only for a
      // setter that was never called.
      this.profitLv3PurchaseStockRatePresenterModule = Preconditions.checkNotNull(profitLv3PurchaseStockRatePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

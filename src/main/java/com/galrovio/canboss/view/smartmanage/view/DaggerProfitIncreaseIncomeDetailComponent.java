/*
 * Wires a ProfitIncreaseIncomeDetailActivity to its dependencies. build() requires both a
 * presenter module and an AppComponent, and the component stores them. On each inject call, the
 * activity gets its app context and store holder from the AppComponent. It then gets a new
 * presenter made from the module's view and the smart-manager service.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfitIncreaseIncomeDetailComponent implements ProfitIncreaseIncomeDetailComponent {
  /**
   * Supplies the app context, store holder and smart-manager service each time an activity is
   * injected.
   */
  private AppComponent appComponent;

  /**
   * Its view is read through the factory's static proxy on every presenter construction.
   */
  private ProfitIncreaseIncomeDetailPresenterModule profitIncreaseIncomeDetailPresenterModule;

  private DaggerProfitIncreaseIncomeDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached, so every inject call yields a distinct presenter. A null service triggers a
   * NullPointerException carrying the given message.
   */
  private ProfitIncreaseIncomeDetailPresenter getProfitIncreaseIncomeDetailPresenter() {
    return new ProfitIncreaseIncomeDetailPresenter(
        ProfitIncreaseIncomeDetailPresenterModule_ProvideProfitIncreaseIncomeDetailContractViewFactory
            .proxyProvideProfitIncreaseIncomeDetailContractView(profitIncreaseIncomeDetailPresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitIncreaseIncomeDetailPresenterModule = builder.profitIncreaseIncomeDetailPresenterModule;
  }

  @Override
  public void inject(ProfitIncreaseIncomeDetailActivity activity) {
    injectProfitIncreaseIncomeDetailActivity(activity);
  }

  /**
   * Order matters only for failures: a null app context stops injection before the store holder or
   * presenter is set.
   */
  private ProfitIncreaseIncomeDetailActivity injectProfitIncreaseIncomeDetailActivity(
      ProfitIncreaseIncomeDetailActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ProfitIncreaseIncomeDetailActivity_MembersInjector.injectMPresenter(instance, getProfitIncreaseIncomeDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitIncreaseIncomeDetailPresenterModule profitIncreaseIncomeDetailPresenterModule;

    private Builder() {
    }

    public ProfitIncreaseIncomeDetailComponent build() {
      // An unset module or AppComponent surfaces here as an IllegalStateException that names the
      // missing class by its canonical name.
      if (profitIncreaseIncomeDetailPresenterModule == null) {
        throw new IllegalStateException(ProfitIncreaseIncomeDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Two build() calls on one builder share the same module and AppComponent instances.
      return new DaggerProfitIncreaseIncomeDetailComponent(this);
    }

    public Builder profitIncreaseIncomeDetailPresenterModule(
        ProfitIncreaseIncomeDetailPresenterModule profitIncreaseIncomeDetailPresenterModule) {
      // Null input throws a NullPointerException here, so build()'s null check catches only an
      // omitted call.
      this.profitIncreaseIncomeDetailPresenterModule = Preconditions.checkNotNull(profitIncreaseIncomeDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

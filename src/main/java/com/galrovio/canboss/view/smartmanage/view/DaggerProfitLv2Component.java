/*
 * Wires a ProfitLv2Activity to its dependencies. build() insists on both a module and an
 * AppComponent. Each inject call sets the app context, sets a store holder through both the
 * base-class injector and ProfitLv2Activity's own injector, and then assigns a new presenter built
 * from the module's view and the smart-manager service.
 */
package com.galrovio.canboss.view.smartmanage.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProfitLv2Component implements ProfitLv2Component {
  /**
   * Provides the app context, store holder and service on each injection.
   */
  private AppComponent appComponent;

  private ProfitLv2PresenterModule profitLv2PresenterModule;

  private DaggerProfitLv2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a fresh presenter. A null service from the AppComponent aborts with a
   * NullPointerException.
   */
  private ProfitLv2Presenter getProfitLv2Presenter() {
    return new ProfitLv2Presenter(
        ProfitLv2PresenterModule_ProvideProfitLv2ContractViewFactory.proxyProvideProfitLv2ContractView(profitLv2PresenterModule),
        Preconditions.checkNotNull(appComponent.getSmartManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.profitLv2PresenterModule = builder.profitLv2PresenterModule;
  }

  @Override
  public void inject(ProfitLv2Activity activity) {
    injectProfitLv2Activity(activity);
  }

  /**
   * Base-class fields come first, then ProfitLv2Activity's own store holder, then the presenter. A
   * null at any step leaves the later fields unset.
   */
  private ProfitLv2Activity injectProfitLv2Activity(ProfitLv2Activity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    // Calls getStoreHolder() a second time, checked for null separately, to fill the store-holder
    // field that ProfitLv2Activity's own injector handles.
    ProfitLv2Activity_MembersInjector.injectMStoreHolder(instance, Preconditions.checkNotNull(appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    ProfitLv2Activity_MembersInjector.injectMPresenter(instance, getProfitLv2Presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ProfitLv2PresenterModule profitLv2PresenterModule;

    private Builder() {
    }

    public ProfitLv2Component build() {
      // An IllegalStateException names the missing module, or AppComponent when only that is
      // absent.
      if (profitLv2PresenterModule == null) {
        throw new IllegalStateException(ProfitLv2PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfitLv2Component(this);
    }

    public Builder profitLv2PresenterModule(ProfitLv2PresenterModule profitLv2PresenterModule) {
      // Null is rejected with a NullPointerException when set, not at build().
      this.profitLv2PresenterModule = Preconditions.checkNotNull(profitLv2PresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires a PurchaseAddDishActivity with its dependencies, taking shared objects from an
 * AppComponent and the contract view from a PurchaseAddDishPresenterModule. A caller gets a
 * Builder, supplies both the module and the AppComponent, calls build, then calls inject with the
 * activity. Injection first sets the activity's app context and store holder, then builds a
 * presenter and hands it to the activity. The presenter is constructed from the module's view only
 * and gets the purchase service afterwards by member injection. Each AppComponent value is
 * null-checked when it is fetched, so a null from AppComponent throws NullPointerException during
 * inject, not during build.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseAddDishComponent implements PurchaseAddDishComponent {
  private PurchaseAddDishPresenterModule purchaseAddDishPresenterModule;

  private AppComponent appComponent;

  private DaggerPurchaseAddDishComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, with nothing cached, so each inject gives its activity
   * its own presenter. The view is passed to the constructor, and the purchase service is set only
   * after construction.
   */
  private PurchaseAddDishPresenter getPurchaseAddDishPresenter() {
    return injectPurchaseAddDishPresenter(
        PurchaseAddDishPresenter_Factory.newPurchaseAddDishPresenter(
            PurchaseAddDishPresenterModule_ProvidePurchaseAddDishContractViewFactory
                .proxyProvidePurchaseAddDishContractView(purchaseAddDishPresenterModule)));
  }

  /**
   * Copies both references from the builder; build has already refused to get here if either was
   * missing.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.purchaseAddDishPresenterModule = builder.purchaseAddDishPresenterModule;

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PurchaseAddDishActivity purchaseAddDishActivity) {
    injectPurchaseAddDishActivity(purchaseAddDishActivity);
  }

  private PurchaseAddDishPresenter injectPurchaseAddDishPresenter(
      PurchaseAddDishPresenter instance) {
    // The purchase service arrives after the constructor has run, so the presenter's constructor
    // cannot rely on it.
    PurchaseAddDishPresenter_MembersInjector.injectPurchaseService(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPurchaseService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PurchaseAddDishActivity injectPurchaseAddDishActivity(
      PurchaseAddDishActivity instance) {
    BaseTitleActivity_MembersInjector.injectAppContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getCanBossAppContext(),
            "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
    // The presenter is created here, during inject, rather than when the component is built.
    PurchaseAddDishActivity_MembersInjector.injectPresenter(instance, getPurchaseAddDishPresenter());
    return instance;
  }

  public static final class Builder {
    private PurchaseAddDishPresenterModule purchaseAddDishPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public PurchaseAddDishComponent build() {
      // The module is checked before the AppComponent, so when both are missing only the module's
      // type is named in the IllegalStateException.
      if (purchaseAddDishPresenterModule == null) {
        throw new IllegalStateException(
            PurchaseAddDishPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseAddDishComponent(this);
    }

    public Builder purchaseAddDishPresenterModule(
        PurchaseAddDishPresenterModule purchaseAddDishPresenterModule) {
      // A null argument throws here at once, so build's null checks only catch a setter that was
      // never called.
      this.purchaseAddDishPresenterModule =
          Preconditions.checkNotNull(purchaseAddDishPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

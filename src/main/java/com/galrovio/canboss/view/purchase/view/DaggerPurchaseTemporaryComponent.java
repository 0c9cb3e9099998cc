/*
 * Wires a PurchaseTemporaryActivity. A Builder collects the AppComponent and the presenter module,
 * build() validates both, and inject() fills the activity's base fields and gives it a newly built
 * presenter. The AppComponent supplies the app context, store holder and purchase service, and the
 * module supplies the contract view handed to the presenter. Both Builder setters must be called
 * before build(), and inject() may then run any number of times.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseTemporaryComponent implements PurchaseTemporaryComponent {
  private AppComponent appComponent;

  private PurchaseTemporaryPresenterModule purchaseTemporaryPresenterModule;

  private DaggerPurchaseTemporaryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, passing the module's view, the purchase service and the
   * store holder straight into its constructor. A null from either AppComponent getter raises
   * NullPointerException with the given message.
   */
  private PurchaseTemporaryPresenter getPurchaseTemporaryPresenter() {
    return new PurchaseTemporaryPresenter(
        PurchaseTemporaryPresenterModule_ProvidePurchaseTemporaryContractViewFactory
            .proxyProvidePurchaseTemporaryContractView(purchaseTemporaryPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getPurchaseService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    this.purchaseTemporaryPresenterModule = builder.purchaseTemporaryPresenterModule;
  }

  @Override
  public void inject(PurchaseTemporaryActivity activity) {
    injectPurchaseTemporaryActivity(activity);
  }

  /**
   * Fields are set in the order app context, store holder, presenter. If a later getter returns
   * null, the activity is left with the earlier fields already assigned.
   */
  private PurchaseTemporaryActivity injectPurchaseTemporaryActivity(
      PurchaseTemporaryActivity instance) {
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
    PurchaseTemporaryActivity_MembersInjector.injectMPresenter(instance, getPurchaseTemporaryPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PurchaseTemporaryPresenterModule purchaseTemporaryPresenterModule;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * the module.
     */
    public PurchaseTemporaryComponent build() {
      if (purchaseTemporaryPresenterModule == null) {
        throw new IllegalStateException(
            PurchaseTemporaryPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseTemporaryComponent(this);
    }

    public Builder purchaseTemporaryPresenterModule(
        PurchaseTemporaryPresenterModule purchaseTemporaryPresenterModule) {
      // Null is rejected here with NullPointerException, so build() throws IllegalStateException
      // only for a setter that was never called.
      this.purchaseTemporaryPresenterModule =
          Preconditions.checkNotNull(purchaseTemporaryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

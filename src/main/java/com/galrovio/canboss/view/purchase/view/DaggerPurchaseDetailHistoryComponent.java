/*
 * Wires a PurchaseDetailHistoryActivity from two inputs: a PurchaseDetailHistoryPresenterModule
 * that gives the contract view and an AppComponent that gives shared services. A caller sets both
 * on the Builder, calls build, and then calls inject for each activity. Inject fills the base
 * activity's app context and store holder, then creates a presenter from the module's view and the
 * purchase service and sets it on the activity. The component keeps only the module and the
 * AppComponent. Every other object is fetched or created during inject, and a null from an
 * AppComponent getter throws NullPointerException there.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseDetailHistoryComponent implements PurchaseDetailHistoryComponent {
  private PurchaseDetailHistoryPresenterModule purchaseDetailHistoryPresenterModule;

  private AppComponent appComponent;

  private DaggerPurchaseDetailHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gives the constructor the module's view and the purchase service, null-checked. A separate
   * presenter is returned each time, so two activities never share one.
   */
  private PurchaseDetailHistoryPresenter getPurchaseDetailHistoryPresenter() {
    return new PurchaseDetailHistoryPresenter(
        PurchaseDetailHistoryPresenterModule_ProvidePurchaseDetailHistoryContractViewFactory
            .proxyProvidePurchaseDetailHistoryContractView(purchaseDetailHistoryPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getPurchaseService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both references are known to be non-null here, because build checks them before calling the
    // constructor.
    this.purchaseDetailHistoryPresenterModule = builder.purchaseDetailHistoryPresenterModule;

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PurchaseDetailHistoryActivity purchaseDetailHistoryActivity) {
    injectPurchaseDetailHistoryActivity(purchaseDetailHistoryActivity);
  }

  private PurchaseDetailHistoryActivity injectPurchaseDetailHistoryActivity(
      PurchaseDetailHistoryActivity instance) {
    // Base activity fields are injected before the presenter, and each value is re-read from
    // AppComponent on every call.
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
    // The presenter is built here at inject time, so a failure in the purchase service getter
    // appears during inject.
    PurchaseDetailHistoryActivity_MembersInjector.injectPurchaseDetailHistoryPresenter(
        instance, getPurchaseDetailHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private PurchaseDetailHistoryPresenterModule purchaseDetailHistoryPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public PurchaseDetailHistoryComponent build() {
      // Without a module, build throws IllegalStateException with the module's canonical name. It
      // never returns a component that is only partly set up.
      if (purchaseDetailHistoryPresenterModule == null) {
        throw new IllegalStateException(
            PurchaseDetailHistoryPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseDetailHistoryComponent(this);
    }

    public Builder purchaseDetailHistoryPresenterModule(
        PurchaseDetailHistoryPresenterModule purchaseDetailHistoryPresenterModule) {
      // A null argument fails here with NullPointerException, which is a different error from the
      // IllegalStateException that build throws for a setter never called.
      this.purchaseDetailHistoryPresenterModule =
          Preconditions.checkNotNull(purchaseDetailHistoryPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

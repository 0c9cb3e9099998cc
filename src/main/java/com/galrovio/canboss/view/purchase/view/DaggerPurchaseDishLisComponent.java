/*
 * Wires a PurchaseDishLisActivity from a PurchaseDishLisPresenterModule, which supplies the
 * contract view, and an AppComponent, which supplies the app context, store holder and purchase
 * service. The Builder needs both inputs before build, and inject is then called with the
 * activity. Inject sets the base activity's app context and store holder, then sets a new
 * presenter, then sets the activity's own store holder field. The store holder is fetched three
 * times per inject: once for the presenter and once for each activity field. Each fetch is
 * null-checked, so a null from AppComponent throws NullPointerException during inject.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseDishLisComponent implements PurchaseDishLisComponent {
  private PurchaseDishLisPresenterModule purchaseDishLisPresenterModule;

  private AppComponent appComponent;

  private DaggerPurchaseDishLisComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PurchaseDishLisPresenter getPurchaseDishLisPresenter() {
    // The constructor takes three arguments: the module's view, the purchase service and the store
    // holder. A new presenter is built for each call.
    return new PurchaseDishLisPresenter(
        PurchaseDishLisPresenterModule_ProvidePurchaseDishLisContractViewFactory
            .proxyProvidePurchaseDishLisContractView(purchaseDishLisPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getPurchaseService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only the module and the AppComponent are kept. Everything else is looked up again on each
   * inject.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.purchaseDishLisPresenterModule = builder.purchaseDishLisPresenterModule;

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PurchaseDishLisActivity purchaseDishLisActivity) {
    injectPurchaseDishLisActivity(purchaseDishLisActivity);
  }

  private PurchaseDishLisActivity injectPurchaseDishLisActivity(
      PurchaseDishLisActivity instance) {
    // The base activity's context and store holder are set first, before the presenter exists.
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
    // The presenter's own constructor fetches the store holder from AppComponent again, separately
    // from the base field above.
    PurchaseDishLisActivity_MembersInjector.injectMPresenter(instance, getPurchaseDishLisPresenter());
    // The activity's own store holder field is filled separately from the base class's
    // mStoreHolder, so getStoreHolder is called once more for it.
    PurchaseDishLisActivity_MembersInjector.injectStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PurchaseDishLisPresenterModule purchaseDishLisPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public PurchaseDishLisComponent build() {
      // The module is checked before the AppComponent, so build reports only the first missing
      // input.
      if (purchaseDishLisPresenterModule == null) {
        throw new IllegalStateException(
            PurchaseDishLisPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseDishLisComponent(this);
    }

    public Builder purchaseDishLisPresenterModule(
        PurchaseDishLisPresenterModule purchaseDishLisPresenterModule) {
      // Null is rejected at once with NullPointerException. build's check therefore only sees a
      // module that was never set.
      this.purchaseDishLisPresenterModule =
          Preconditions.checkNotNull(purchaseDishLisPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires a PurchaseMaterialsLisActivity from a PurchaseMaterialsLisPresenterModule, which gives the
 * contract view, and an AppComponent, which gives the app context, store holder and purchase
 * service. Both inputs must be set on the Builder before build, and inject is then called with the
 * activity. Inject sets the base activity's context and store holder, then a new presenter built
 * from the view and the purchase service, then the activity's own mStoreHolder field. The store
 * holder is fetched twice per inject, once for each field. Any null from AppComponent throws
 * NullPointerException at that fetch.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseMaterialsLisComponent
    implements PurchaseMaterialsLisComponent {
  private PurchaseMaterialsLisPresenterModule purchaseMaterialsLisPresenterModule;

  private AppComponent appComponent;

  private DaggerPurchaseMaterialsLisComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PurchaseMaterialsLisPresenter getPurchaseMaterialsLisPresenter() {
    // The presenter's constructor takes the view and the purchase service. Unlike the activity, it
    // is not given the store holder, and a new one is made on each call.
    return new PurchaseMaterialsLisPresenter(
        PurchaseMaterialsLisPresenterModule_ProvidePurchaseMaterialsLisContractViewFactory
            .proxyProvidePurchaseMaterialsLisContractView(purchaseMaterialsLisPresenterModule),
        Preconditions.checkNotNull(
            appComponent.getPurchaseService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Keeps just the module and the AppComponent. All other dependencies are resolved lazily
    // during inject.
    this.purchaseMaterialsLisPresenterModule = builder.purchaseMaterialsLisPresenterModule;

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PurchaseMaterialsLisActivity purchaseMaterialsLisActivity) {
    injectPurchaseMaterialsLisActivity(purchaseMaterialsLisActivity);
  }

  private PurchaseMaterialsLisActivity injectPurchaseMaterialsLisActivity(
      PurchaseMaterialsLisActivity instance) {
    // The base class fields come first and are read from AppComponent again on every inject.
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
    // The presenter is set through injectDishLisPresenter, which is the injector method the
    // activity's field uses for it.
    PurchaseMaterialsLisActivity_MembersInjector.injectDishLisPresenter(
        instance, getPurchaseMaterialsLisPresenter());
    // This is the activity's own mStoreHolder field, separate from the base class field with the
    // same name, so getStoreHolder is fetched a second time here.
    PurchaseMaterialsLisActivity_MembersInjector.injectMStoreHolder(
        instance,
        Preconditions.checkNotNull(
            appComponent.getStoreHolder(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PurchaseMaterialsLisPresenterModule purchaseMaterialsLisPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public PurchaseMaterialsLisComponent build() {
      // Checks run in order, module first, so build names only the first missing input in its
      // IllegalStateException.
      if (purchaseMaterialsLisPresenterModule == null) {
        throw new IllegalStateException(
            PurchaseMaterialsLisPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseMaterialsLisComponent(this);
    }

    public Builder purchaseMaterialsLisPresenterModule(
        PurchaseMaterialsLisPresenterModule purchaseMaterialsLisPresenterModule) {
      // A null argument throws NullPointerException here, before build is ever reached.
      this.purchaseMaterialsLisPresenterModule =
          Preconditions.checkNotNull(purchaseMaterialsLisPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

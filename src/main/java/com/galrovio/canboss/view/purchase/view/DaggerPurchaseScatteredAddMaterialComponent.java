/*
 * Supplies a PurchaseScatteredAddMaterialActivity with its presenter through Dagger. Unlike the
 * other purchase screens, it sets no base-class app context or store holder, and the AppComponent
 * is used only for the purchase service. The presenter is built in two steps: a factory constructs
 * it with just the module's view, then the purchase service is placed into a field. The Builder
 * must receive both the module and the AppComponent before build() succeeds.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPurchaseScatteredAddMaterialComponent
  implements PurchaseScatteredAddMaterialComponent
{
  private AppComponent appComponent;
  private PurchaseScatteredAddMaterialPresenterModule purchaseScatteredAddMaterialPresenterModule;

  private DaggerPurchaseScatteredAddMaterialComponent(Builder builder)
  {
    initialize(builder);
  }

  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * The calls run inside out. The module supplies the view, the factory constructs the presenter,
   * and injectPurchaseScatteredAddMaterialPresenter then sets its service. A new presenter is made
   * on each call.
   */
  private PurchaseScatteredAddMaterialPresenter getPurchaseScatteredAddMaterialPresenter()
  {
    return injectPurchaseScatteredAddMaterialPresenter(PurchaseScatteredAddMaterialPresenter_Factory.newPurchaseScatteredAddMaterialPresenter(PurchaseScatteredAddMaterialPresenterModule_ProvidePurchaseScatteredAddMaterialContractViewFactory.proxyProvidePurchaseScatteredAddMaterialContractView(this.purchaseScatteredAddMaterialPresenterModule)));
  }

  private void initialize(Builder builder)
  {
    // The two fields are assigned in the opposite order from the sibling components; each is a
    // plain copy, so the order has no effect.
    this.purchaseScatteredAddMaterialPresenterModule = builder.purchaseScatteredAddMaterialPresenterModule;
    this.appComponent = builder.appComponent;
  }

  private PurchaseScatteredAddMaterialActivity injectPurchaseScatteredAddMaterialActivity(PurchaseScatteredAddMaterialActivity activity)
  {
    PurchaseScatteredAddMaterialActivity_MembersInjector.injectMPresenter(activity, getPurchaseScatteredAddMaterialPresenter());
    return activity;
  }

  /**
   * The service arrives only after the constructor has returned, so the presenter's constructor
   * cannot use it. A null service from the AppComponent throws NullPointerException, and the
   * presenter is left without one.
   */
  private PurchaseScatteredAddMaterialPresenter injectPurchaseScatteredAddMaterialPresenter(PurchaseScatteredAddMaterialPresenter presenter)
  {
    PurchaseScatteredAddMaterialPresenter_MembersInjector.injectMService(presenter, Preconditions.checkNotNull(this.appComponent.getPurchaseService(), "Cannot return null from a non-@Nullable component method"));
    return presenter;
  }

  @Override
  public void inject(PurchaseScatteredAddMaterialActivity activity)
  {
    injectPurchaseScatteredAddMaterialActivity(activity);
  }

  public static final class Builder
  {
    private AppComponent appComponent;
    private PurchaseScatteredAddMaterialPresenterModule purchaseScatteredAddMaterialPresenterModule;

    private Builder()
    {
    }

    /**
     * Fails with IllegalStateException naming the first missing dependency: the module is checked
     * first, then the AppComponent.
     */
    public PurchaseScatteredAddMaterialComponent build()
    {
      if (this.purchaseScatteredAddMaterialPresenterModule == null)
        throw new IllegalStateException(PurchaseScatteredAddMaterialPresenterModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerPurchaseScatteredAddMaterialComponent(this);
    }

    public Builder purchaseScatteredAddMaterialPresenterModule(PurchaseScatteredAddMaterialPresenterModule module)
    {
      this.purchaseScatteredAddMaterialPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null with NullPointerException; the reference is stored, not copied, so components
     * built from this Builder share the same AppComponent.
     */
    public Builder appComponent(AppComponent component)
    {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}

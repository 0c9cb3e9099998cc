/*
 * Supplies a PurchaseSearchMaterialActivity with its dependencies through Dagger. The Builder must
 * receive an AppComponent and a PurchaseSearchMaterialPresenterModule before build() creates the
 * component, which keeps both references. Each inject() call sets the activity's base-class app
 * context and store holder from the AppComponent, then a new presenter. That presenter is built
 * from the view that the module provides and the AppComponent's purchase service.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseSearchMaterialComponent
  implements PurchaseSearchMaterialComponent
{
  /**
   * Read on each injection to fetch the app context, store holder and purchase service; it is
   * non-null once build() has returned.
   */
  private AppComponent appComponent;
  private PurchaseSearchMaterialPresenterModule purchaseSearchMaterialPresenterModule;

  private DaggerPurchaseSearchMaterialComponent(Builder builder)
  {
    initialize(builder);
  }

  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * Builds a new presenter per call, so an activity injected twice gets two different presenters.
   * A null purchase service throws NullPointerException with the message shown.
   */
  private PurchaseSearchMaterialPresenter getPurchaseSearchMaterialPresenter()
  {
    return new PurchaseSearchMaterialPresenter(PurchaseSearchMaterialPresenterModule_ProvidePurchaseSearchMaterialContractViewFactory.proxyProvidePurchaseSearchMaterialContractView(this.purchaseSearchMaterialPresenterModule), Preconditions.checkNotNull(this.appComponent.getPurchaseService(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(Builder builder)
  {
    this.appComponent = builder.appComponent;
    this.purchaseSearchMaterialPresenterModule = builder.purchaseSearchMaterialPresenterModule;
  }

  /**
   * The presenter is the last field set; an exception in either base-class lookup leaves it unset.
   */
  private PurchaseSearchMaterialActivity injectPurchaseSearchMaterialActivity(PurchaseSearchMaterialActivity activity)
  {
    BaseTitleActivity_MembersInjector.injectAppContext(activity, Preconditions.checkNotNull(this.appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(activity, Preconditions.checkNotNull(this.appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    PurchaseSearchMaterialActivity_MembersInjector.injectMPresenter(activity, getPurchaseSearchMaterialPresenter());
    return activity;
  }

  @Override
  public void inject(PurchaseSearchMaterialActivity activity)
  {
    injectPurchaseSearchMaterialActivity(activity);
  }

  public static final class Builder
  {
    private AppComponent appComponent;
    private PurchaseSearchMaterialPresenterModule purchaseSearchMaterialPresenterModule;

    private Builder()
    {
    }

    /**
     * Both dependencies are required. The module is checked before the AppComponent, and each
     * failure throws IllegalStateException with the missing type's canonical name.
     */
    public PurchaseSearchMaterialComponent build()
    {
      if (this.purchaseSearchMaterialPresenterModule == null)
        throw new IllegalStateException(PurchaseSearchMaterialPresenterModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerPurchaseSearchMaterialComponent(this);
    }

    /**
     * Null is refused with NullPointerException here, so build() only has to check for a value
     * that was never set.
     */
    public Builder purchaseSearchMaterialPresenterModule(PurchaseSearchMaterialPresenterModule module)
    {
      this.purchaseSearchMaterialPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component)
    {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}

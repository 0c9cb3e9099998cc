/*
 * Supplies a PurchaseTempAddMaterialActivity with its dependencies through Dagger. The Builder
 * requires both a PurchaseTempAddMaterialPresenterModule and an AppComponent before build()
 * returns a component, which keeps both references. Each inject() fills the activity's base-class
 * app context and store holder from the AppComponent, then sets its add-material presenter. A new
 * presenter is built for every injection from the module's view and the purchase service.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.di.component.AppComponent;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPurchaseTempAddMaterialComponent
  implements PurchaseTempAddMaterialComponent
{
  /**
   * Supplies the app context, store holder and purchase service on each injection; it is never
   * null once build() has succeeded.
   */
  private AppComponent appComponent;
  private PurchaseTempAddMaterialPresenterModule purchaseTempAddMaterialPresenterModule;

  private DaggerPurchaseTempAddMaterialComponent(Builder builder)
  {
    initialize(builder);
  }

  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * Not cached, so repeated injections produce distinct presenters. A null purchase service throws
   * NullPointerException and no presenter is created.
   */
  private PurchaseTempAddMaterialPresenter getPurchaseTempAddMaterialPresenter()
  {
    return new PurchaseTempAddMaterialPresenter(PurchaseTempAddMaterialPresenterModule_ProvidePurchaseTempAddMaterialContractViewFactory.proxyProvidePurchaseTempAddMaterialContractView(this.purchaseTempAddMaterialPresenterModule), Preconditions.checkNotNull(this.appComponent.getPurchaseService(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(Builder builder)
  {
    this.appComponent = builder.appComponent;
    this.purchaseTempAddMaterialPresenterModule = builder.purchaseTempAddMaterialPresenterModule;
  }

  /**
   * The base-class fields are filled first. If either lookup throws, the add-material presenter is
   * never built or set.
   */
  private PurchaseTempAddMaterialActivity injectPurchaseTempAddMaterialActivity(PurchaseTempAddMaterialActivity activity)
  {
    BaseTitleActivity_MembersInjector.injectAppContext(activity, Preconditions.checkNotNull(this.appComponent.getCanBossAppContext(), "Cannot return null from a non-@Nullable component method"));
    BaseTitleActivity_MembersInjector.injectMStoreHolder(activity, Preconditions.checkNotNull(this.appComponent.getStoreHolder(), "Cannot return null from a non-@Nullable component method"));
    PurchaseTempAddMaterialActivity_MembersInjector.injectAddMaterialPresenter(activity, getPurchaseTempAddMaterialPresenter());
    return activity;
  }

  @Override
  public void inject(PurchaseTempAddMaterialActivity activity)
  {
    injectPurchaseTempAddMaterialActivity(activity);
  }

  public static final class Builder
  {
    private AppComponent appComponent;
    private PurchaseTempAddMaterialPresenterModule purchaseTempAddMaterialPresenterModule;

    private Builder()
    {
    }

    /**
     * Both dependencies must be set. With neither set, the IllegalStateException names the
     * presenter module, because that check runs first.
     */
    public PurchaseTempAddMaterialComponent build()
    {
      if (this.purchaseTempAddMaterialPresenterModule == null)
        throw new IllegalStateException(PurchaseTempAddMaterialPresenterModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerPurchaseTempAddMaterialComponent(this);
    }

    public Builder purchaseTempAddMaterialPresenterModule(PurchaseTempAddMaterialPresenterModule module)
    {
      this.purchaseTempAddMaterialPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A null argument throws NullPointerException at once; a later call replaces the stored
     * AppComponent for any component built afterwards.
     */
    public Builder appComponent(AppComponent component)
    {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}

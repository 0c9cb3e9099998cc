/*
 * Dagger member injector for the submit activity. injectMembers first fills the two fields
 * inherited from BaseTitleActivity, the app context and the store holder, through that class's
 * static injectors. It then sets the activity's own presenter field. Each call pulls fresh values
 * from the three providers, and the static presenter setter can be used alone when only that field
 * is needed.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.view.BaseTitleActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverReturnSubmitActivity_MembersInjector implements MembersInjector<DeliverReturnSubmitActivity> {
  private final Provider<CanBossAppContext> appContextProvider;
  private final Provider<StoreHolder> mStoreHolderProvider;
  private final Provider<DeliverReturnSubmitPresenter> mDeliverReturnSubmitPresenterProvider;

  public DeliverReturnSubmitActivity_MembersInjector(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<DeliverReturnSubmitPresenter> mDeliverReturnSubmitPresenterProvider) {
    this.appContextProvider = appContextProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
    this.mDeliverReturnSubmitPresenterProvider = mDeliverReturnSubmitPresenterProvider;
  }

  public static MembersInjector<DeliverReturnSubmitActivity> create(Provider<CanBossAppContext> appContextProvider, Provider<StoreHolder> mStoreHolderProvider, Provider<DeliverReturnSubmitPresenter> mDeliverReturnSubmitPresenterProvider) {
    return new DeliverReturnSubmitActivity_MembersInjector(appContextProvider, mStoreHolderProvider, mDeliverReturnSubmitPresenterProvider);
  }

  @Override
  public void injectMembers(DeliverReturnSubmitActivity instance) {
    // Base-class fields are set before the subclass's own field, following superclass-to-subclass
    // injection order.
    BaseTitleActivity_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseTitleActivity_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    injectMDeliverReturnSubmitPresenter(instance, mDeliverReturnSubmitPresenterProvider.get());
  }

  public static void injectMDeliverReturnSubmitPresenter(DeliverReturnSubmitActivity instance, DeliverReturnSubmitPresenter mDeliverReturnSubmitPresenter) {
    instance.mDeliverReturnSubmitPresenter = mDeliverReturnSubmitPresenter;
  }
}

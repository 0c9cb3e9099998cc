/*
 * Fills the injected ReturnService field of a ReturnHistoryPresenter, taking one instance from the
 * provider each time injectMembers runs.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.model.api.ReturnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnHistoryPresenter_MembersInjector implements MembersInjector<ReturnHistoryPresenter> {
  private final Provider<ReturnService> mReturnServiceProvider;

  public ReturnHistoryPresenter_MembersInjector(Provider<ReturnService> mReturnServiceProvider) {  
    this.mReturnServiceProvider = mReturnServiceProvider;
  }

  public static MembersInjector<ReturnHistoryPresenter> create(Provider<ReturnService> mReturnServiceProvider) {  
      return new ReturnHistoryPresenter_MembersInjector(mReturnServiceProvider);
  }

  @Override
  public void injectMembers(ReturnHistoryPresenter instance) {  
    injectMReturnService(instance, mReturnServiceProvider.get());
  }

  /**
   * Writes the field directly, so mReturnService must stay visible within the package; the static
   * form can be called without building an injector.
   */
  public static void injectMReturnService(ReturnHistoryPresenter instance, ReturnService mReturnService) {
    instance.mReturnService = mReturnService;
  }
}

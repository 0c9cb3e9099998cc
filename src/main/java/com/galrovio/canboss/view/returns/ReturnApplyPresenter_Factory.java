/*
 * Builds ReturnApplyPresenter in two steps. The constructor receives the service, upload manager
 * and view, then the StoreHolder is set as a field. create and the static constructor helper give
 * other routes to the same objects.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.api.ReturnService;
import com.qiniu.android.storage.UploadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnApplyPresenter_Factory implements Factory<ReturnApplyPresenter> {
  private final Provider<ReturnService> returnServiceProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<ReturnApplyContract.View> viewProvider;

  private final Provider<StoreHolder> mStoreHolderProvider;

  public ReturnApplyPresenter_Factory(Provider<ReturnService> returnServiceProvider, Provider<UploadManager> uploadManagerProvider, Provider<ReturnApplyContract.View> viewProvider, Provider<StoreHolder> mStoreHolderProvider) {  
    this.returnServiceProvider = returnServiceProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.viewProvider = viewProvider;
    this.mStoreHolderProvider = mStoreHolderProvider;
  }

  @Override
  public ReturnApplyPresenter get() {  
    // Each get pulls values from the providers again, so whether instances are shared depends on
    // how those providers are scoped.
    ReturnApplyPresenter instance = new ReturnApplyPresenter(returnServiceProvider.get(), uploadManagerProvider.get(), viewProvider.get());
    // The StoreHolder field is set only after construction, so the constructor cannot rely on it.
    ReturnApplyPresenter_MembersInjector.injectMStoreHolder(instance, mStoreHolderProvider.get());
    return instance;
  }

  public static ReturnApplyPresenter_Factory create(Provider<ReturnService> returnServiceProvider, Provider<UploadManager> uploadManagerProvider, Provider<ReturnApplyContract.View> viewProvider, Provider<StoreHolder> mStoreHolderProvider) {  
    return new ReturnApplyPresenter_Factory(returnServiceProvider, uploadManagerProvider, viewProvider, mStoreHolderProvider);
  }

  /**
   * Builds a presenter without the field step, leaving mStoreHolder null unless the caller injects
   * it afterwards.
   */
  public static ReturnApplyPresenter newReturnApplyPresenter(ReturnService service, UploadManager mUploadManager, ReturnApplyContract.View mView) {  
    return new ReturnApplyPresenter(service, mUploadManager, mView);
  }
}

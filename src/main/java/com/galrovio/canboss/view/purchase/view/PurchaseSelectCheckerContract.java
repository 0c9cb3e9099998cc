package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.model.bean.PurchaseConfirmAllOrderBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface PurchaseSelectCheckerContract {
  interface Presenter extends BasePresenter {
    /**
     * Confirms the given orders with the chosen checker id.
     */
    void purchaseConfirmAllOrder(long[] applyPurchaseIdList,long checkId);
  }

  interface View extends BaseView<PurchaseSelectCheckerContract.Presenter, ActivityEvent> {
    void onPurchaseConfirmAllOrderResult(List<PurchaseConfirmAllOrderBean> bean);
    /**
     * errorCode is the server code for GalroVioException. The presenter passes 0 for network
     * failures and 2 for all other failures.
     */
    void showError(long errorCode, String error);
  }
}

/*
 * Pairs the order-list presenter with its fragment view. The presenter starts order-page and
 * supplier requests, and the view receives each result, or an error through showError, with
 * requests bound to the fragment lifecycle through FragmentEvent.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import com.galrovio.canboss.model.bean.PurchaseHaveOrderDetailBean;
import com.galrovio.canboss.model.bean.ReturnSupplier;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

public interface PurchaseOrderContract {
    interface Presenter extends BasePresenter{
        /**
         * The fragment passes its supplier filter in the storeId position, and the presenter adds
         * the store id itself ahead of all these arguments.
         */
        void getPurchaseHaveOrderDetail(int currentPage, int totalPage, Long storeId, int orderStatus, int orderTime);

        void findSuppliers();
    }

    interface View extends BaseView<Presenter,FragmentEvent>{

        void onPurchaseHaveOrderDetailResult(PurchaseHaveOrderDetailBean orderDetailBean);
        /**
         * type is 0 for an IOException, 1 for a GalroVioException message and 2 for any other
         * error.
         */
        void showError(int type, String message);

        void findSuppliersResponse(List<ReturnSupplier> suppliers);
    }

}

/*
 * Pairs the certify screen's three presenter requests (upload a file, post the papers, merge
 * purchases) with the view callbacks that answer them. Each callback carries a success flag, the
 * result on success and an error message on failure.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.FileInsertResponseBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptMergeBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptPapersRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptPurchasesMergeBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.File;

public interface ReceivingCertifyContract {

    interface Presenter extends BasePresenter {

        void onReceivingUploadCertify(File file);

        void onReceivingPapers(ReceiptPapersRequestBean receiptPapersRequestBean);

        void postReceiptPurchasesMerge(ReceiptPurchasesMergeBean purchasesMergeBean);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {

        /**
         * The presenter shown passes a null result on failure and an empty message on success.
         */
        void onReceivingUploadCertify(boolean success, FileInsertResponseBean fileInsertResponseBean, String errorMsg);

        void onReceivingPapers(boolean success, CommonResult commonResult, String errorMsg);

        void onReceiptPurchasesMerge(boolean success, ReceiptMergeBean receiptMergeBean, String errorMsg);
    }
}

/*
 * Pairs the View callbacks the return form handles with the Presenter calls it makes: loading
 * reasons, initialising with material and department ids, and submitting.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.model.bean.ReturnReason;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.List;

public interface ReturnApplyContract {
    interface View extends BaseView<Presenter, ActivityEvent> {

        void uploadImgSuccess(List<String> imgPaths);

        void onImgUploadError();

        void onSubmit(boolean success, Long errorCode);

        void findReturnReasonsError(String message);

        void submitFail(String message);

        void showReasons(List<ReturnReason> reasons);
    }

    interface Presenter extends BasePresenter {
        void findReturnReasons();

        void init(long materialId, long deptId);

        /**
         * The activity passes null imgPaths when there are no photos and 0 as supplierId when no
         * supplier is chosen.
         */
        void submit(String count, long mReasonId, String mTrimReturnReason, List<String> imgPaths, long receiptDetailId, long receiptId, long supplierId);
    }
}

/*
 * Pairs the waiting-to-examine view with its presenter. The presenter reports results through
 * callbacks passed in per call instead of calling methods on the view.
 */
package com.galrovio.canboss.view.inventory

import com.galrovio.canboss.model.bean.inventory.AllocationWaiterToExamineBean
import com.galrovio.canboss.view.BasePresenter
import com.galrovio.canboss.view.BaseView
import com.trello.rxlifecycle.ActivityEvent

interface AllocationWaitingToExamineContract {
    interface View : BaseView<AllocationWaitingToExamineContract.Presenter,ActivityEvent>

    interface Presenter : BasePresenter {

        /**
         * Exactly one of the two callbacks is expected per request: the rows or a readable
         * message.
         */
        fun getWaitingData(success: (List<AllocationWaiterToExamineBean>) -> Unit, error: (String) -> Unit)
    }
}

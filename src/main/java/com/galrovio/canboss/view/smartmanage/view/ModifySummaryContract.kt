/*
 * Contract between the summary screen and its presenter. The view calls `findSummary` with a
 * message id, and the presenter answers through `onDetail` with the list or `onError` with text.
 */
package com.galrovio.canboss.view.smartmanage.view

import com.galrovio.canboss.model.bean.smart.ModifySummary
import com.galrovio.canboss.view.BasePresenter
import com.galrovio.canboss.view.BaseView
import com.trello.rxlifecycle.ActivityEvent

interface ModifySummaryContract {

    interface Presenter : BasePresenter {
        fun findSummary(id: Long)

    }

    interface View : BaseView<ModifySummaryContract.Presenter, ActivityEvent> {
        fun onError(message: String)

        fun onDetail(details: List<ModifySummary>)
    }

}

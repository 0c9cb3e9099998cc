/*
 * Pairs the change-detail screen with its presenter. The view asks through findDetails, and the
 * presenter answers through onDetail or onError.
 */
package com.galrovio.canboss.view.smartmanage.view

import com.galrovio.canboss.model.bean.smart.ModifyNotifyRecordGroup
import com.galrovio.canboss.view.BasePresenter
import com.galrovio.canboss.view.BaseView
import com.trello.rxlifecycle.ActivityEvent

/**
 * @Description : 改单明细接口
 */
interface ModifyNotificationContract {
    interface View : BaseView<Presenter, ActivityEvent> {

        /**
         * detail is null when the requested type has no matching group.
         */
        fun onDetail(detail:ModifyNotifyRecordGroup?)


        fun onError(error:String)


    }

    interface Presenter : BasePresenter {


        fun findDetails(id:Long,typeId:Int)


    }
}

/*
 * Fetches the modification summary for an id from `SmartManagerService` on an IO thread and
 * delivers it to the view on the main thread. The subscription is bound to the activity's DESTROY
 * event, so no result reaches the view after it is destroyed. The `start`, `stop` and `onDestroy`
 * hooks do nothing.
 */
package com.galrovio.canboss.view.smartmanage.view

import android.util.Log

import com.galrovio.canboss.exception.GalroVioException
import com.galrovio.canboss.model.api.SmartManagerService
import com.galrovio.canboss.model.bean.smart.ModifySummary
import com.trello.rxlifecycle.ActivityEvent

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * These are the `typeId` values that `ModifySummaryActivity.onDetail` matches rows against and
 * forwards as the "typeId" extra.
 */
const val TYPE_RECV = 1
const val TYPE_RETURN = 2
const val TYPE_PRICE = 3
const val TYPE_SUPPLEMENT = 4
class ModifySummaryPresenter @Inject() constructor(val service: SmartManagerService, val view: ModifySummaryContract.View) : ModifySummaryContract.Presenter {
    override fun onDestroy() {

    }

    override fun stop() {

    }

    override fun start() {

    }

    /**
     * Each call opens a new subscription. A `GalroVioException` passes its `error` text to
     * `onError`, and any other throwable passes its full stack trace string.
     */
    override fun findSummary(id: Long) {
        service.findModifySummary(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent<List<ModifySummary>>(ActivityEvent.DESTROY))
                .subscribe ({
                    view.onDetail(it)
                },{
                    when(it) {
                        is GalroVioException -> {
                            view.onError(it.error)
                        }
                        else -> {
                            view.onError(Log.getStackTraceString(it))
                        }
                    }
                })

    }
}

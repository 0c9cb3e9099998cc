/*
 * Fetches the change summary for one message and passes one group from it to the view. The request
 * runs on the IO scheduler, and results come back on the main thread. typeId chooses one of four
 * groups, which is tagged with that type before onDetail receives it. Failures become a display
 * string for onError.
 */
package com.galrovio.canboss.view.smartmanage.view

import android.util.Log

import com.galrovio.canboss.exception.GalroVioException
import com.galrovio.canboss.model.api.SmartManagerService
import com.galrovio.canboss.model.bean.smart.ModifyNotifyRecordSummary
import com.trello.rxlifecycle.ActivityEvent

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class ModifyNotificationPresenter @Inject
constructor(
        val service: SmartManagerService,
        val view: ModifyNotificationContract.View) : ModifyNotificationContract.Presenter
{
    override fun start() {
        TODO("not implemented")
    }

    override fun stop() {
        TODO("not implemented")
    }

    override fun onDestroy() {
        TODO("not implemented")
    }

    override fun findDetails(id: Long,typeId:Int) {
        service.findModifyNotificationDetail(id,typeId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : Action1<ModifyNotifyRecordSummary>{
                    override fun call(summary: ModifyNotifyRecordSummary) {
                        // Any typeId outside 1 to 4 yields null, and the view treats null as no
                        // data.
                        val receipObj  = when(typeId){
                            1->{
                                summary.receipObj
                            }
                            2->{
                                summary.returnObj
                            }
                            3->{
                                summary.priceObj
                            }
                            4->{
                                summary.addReceiptObj
                            }else->{
                                null
                            }
                        }
                        if(null!=receipObj){
                            // tID is written here because the adapter reads it to choose row
                            // layouts. A null group is passed on unchanged.
                            receipObj.tID=typeId
                        }
                        view.onDetail(receipObj)

                    }
                }, object : Action1<Throwable>{
                    override fun call(e: Throwable) {
                        // GalroVioException carries a message meant for display. Any other
                        // throwable is shown as its stack trace text.
                        if (e is GalroVioException) {
                            view.onError(e.error)
                        } else {
                            view.onError(Log.getStackTraceString(e))
                        }
                    }
                })
    }

}

/*
 * Connects the receiving-detail screen to ReceivingService. Each presenter method hands its
 * arguments to one service call, adding the store id and sometimes the department id from the
 * static PermissionsHolder. It then reports the outcome to one matching view callback. Every
 * request runs on the io scheduler, delivers on the Android main thread and is bound to the view's
 * DESTROY event, so no result reaches the view after the activity is destroyed. Callbacks get a
 * success flag, a payload that is null on failure, and a message that is empty on success.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ReceivingService;
import com.galrovio.canboss.model.bean.receiving.ReceiptConfirmRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptMaterialRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReplenishmentRequestBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The presenter keeps no per-request state: each call opens its own subscription, so calling a
 * method twice sends two requests and two callbacks reach the view.
 */
public class ReceivingDetailPresenter implements ReceivingDetailContract.Presenter {
    /**
     * Set once by the constructor; every presenter method builds its request from this service.
     */
    ReceivingService receivingService;
    /**
     * The view is both the target of every callback and the lifecycle source: bindUntilEvent on it
     * ends each subscription at ActivityEvent.DESTROY.
     */
    ReceivingDetailContract.View mView;

    /**
     * Dagger calls this through ReceivingDetailPresenter_Factory, which gets the view from
     * ReceivingDetailPresenterModule; both arguments are stored without null checks.
     */
    @Inject
    public ReceivingDetailPresenter(ReceivingService receivingService, ReceivingDetailContract.View mView) {
        this.receivingService = receivingService;
        this.mView = mView;
    }


    @Override
    public void getWaitReceiptMaterials(long storePlanId) {
        // piStoreId and departmentId are read from PermissionsHolder when the call is made, so a
        // later change there affects only requests started afterwards. subscribeOn(io) keeps the
        // request off the UI thread, observeOn(mainThread) brings both callbacks back to it so the
        // view may touch widgets, and the DESTROY binding drops the result if the activity is gone
        // first. Without the error lambda, RxJava 1 would raise OnErrorNotImplementedException on
        // any failure.
        receivingService.getWaitReceiptMaterials(PermissionsHolder.piStoreId,
                PermissionsHolder.departmentId, storePlanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        bean -> {
                            // An empty message marks success; the bean is handed to the view as
                            // the service emitted it.
                            mView.onWaitReceiptMaterials(true, bean, "");
                        },
                        e -> {
                            // A GalroVioException keeps the server's own error text. An IOException
                            // maps to the generic network message, and any other throwable to the
                            // generic system message.
                            if (e instanceof GalroVioException) {
                                // On failure the payload is always null, so the view must check
                                // the flag before using it.
                                mView.onWaitReceiptMaterials(false, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                // The string resource is resolved when the error arrives, on the
                                // main thread, through the application singleton.
                                mView.onWaitReceiptMaterials(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onWaitReceiptMaterials(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        }
                );
    }

    @Override
    public void getWaitReceiptMaterialDetail(long materialPurchasePlanId, long storeMaterialId) {
        // Thread and lifecycle handling match getWaitReceiptMaterials; here the caller's
        // materialPurchasePlanId and storeMaterialId surround the two PermissionsHolder ids in the
        // service call.
        receivingService.getWaitReceiptMaterialDetail(materialPurchasePlanId, PermissionsHolder.piStoreId,
                PermissionsHolder.departmentId, storeMaterialId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        list -> {
                            mView.onWaitReceiptMaterialDetail(true, list, "");
                        },
                        e -> {
                            // Same three-way mapping as getWaitReceiptMaterials: the
                            // GalroVioException text, then the network message, then the system
                            // message for any other throwable, such as a runtime exception raised
                            // inside the service pipeline.
                            if (e instanceof GalroVioException) {
                                mView.onWaitReceiptMaterialDetail(false, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onWaitReceiptMaterialDetail(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onWaitReceiptMaterialDetail(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        }
                );
    }

    @Override
    public void getWaitReceiptAchieveMaterial(long storeMaterialId) {
        // Only storeMaterialId is sent; no PermissionsHolder value is used by this request.
        receivingService.getWaitReceiptAchieveMaterial(storeMaterialId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        bean -> {
                            mView.onWaitReceiptAchieveMaterial(true, bean, "");
                        },
                        e -> {
                            if (e instanceof GalroVioException) {
                                mView.onWaitReceiptAchieveMaterial(false, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onWaitReceiptAchieveMaterial(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onWaitReceiptAchieveMaterial(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        }
                );
    }

    @Override
    public void postMaterialDetailReceiving(ReceiptMaterialRequestBean receiptMaterialRequestBean) {
        // The store id comes from PermissionsHolder and everything else rides in the request bean.
        receivingService.postMaterialDetailReceiving(PermissionsHolder.piStoreId, receiptMaterialRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        list -> {
                            // The same request bean is passed back on success and on each failure
                            // branch, so the view can match the result to the submission and still
                            // has the submitted data after an error.
                            mView.onMaterialDetailReceiving(true, receiptMaterialRequestBean, list, "");
                        },
                        e -> {
                            if (e instanceof GalroVioException) {
                                mView.onMaterialDetailReceiving(false, receiptMaterialRequestBean, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onMaterialDetailReceiving(false, receiptMaterialRequestBean, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onMaterialDetailReceiving(false, receiptMaterialRequestBean, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        }
                );
    }

    @Override
    public void postMaterialDetailReceivingAgain(ReceiptMaterialRequestBean receiptMaterialRequestBean) {
        // Unlike postMaterialDetailReceiving, the callback here does not receive the request bean;
        // the view gets only the flag, the returned list or null, and the message.
        receivingService.postMaterialDetailReceivingAgain(PermissionsHolder.piStoreId, receiptMaterialRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        list -> {
                            mView.onMaterialDetailReceivingAgain(true, list, "");
                        },
                        e -> {
                            if (e instanceof GalroVioException) {
                                mView.onMaterialDetailReceivingAgain(false, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onMaterialDetailReceivingAgain(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onMaterialDetailReceivingAgain(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        }
                );
    }

    @Override
    public void postMaterialDetailReceivingReject(ReceiptMaterialRequestBean receiptMaterialRequestBean) {

        // Like postMaterialDetailReceiving, this echoes the request bean to
        // onMaterialDetailReceivingReject in every outcome.
        receivingService.postMaterialDetailReceivingReject(PermissionsHolder.piStoreId, receiptMaterialRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        list -> {
                            mView.onMaterialDetailReceivingReject(true, receiptMaterialRequestBean, list, "");
                        },
                        e -> {
                            if (e instanceof GalroVioException) {
                                mView.onMaterialDetailReceivingReject(false, receiptMaterialRequestBean, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onMaterialDetailReceivingReject(false, receiptMaterialRequestBean, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onMaterialDetailReceivingReject(false, receiptMaterialRequestBean, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        }
                );

    }

    @Override
    public void postMaterialDetailReceivingSplit(ReceiptMaterialRequestBean receiptMaterialRequestBean) {
        // Split has the same callback shape as the Again request: flag, list or null, and message,
        // with no request bean, so a caller that needs the bean afterwards must keep its own
        // reference.
        receivingService.postMaterialDetailReceivingSplit(PermissionsHolder.piStoreId, receiptMaterialRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        list -> {
                            mView.onMaterialDetailReceivingSplit(true, list, "");
                        },
                        e -> {
                            if (e instanceof GalroVioException) {
                                mView.onMaterialDetailReceivingSplit(false, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onMaterialDetailReceivingSplit(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onMaterialDetailReceivingSplit(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        }
                );
    }

    /**
     * Only the store id and reasonType reach the service. isReject and bean are passed back to the
     * view unchanged, so the view can resume the action that needed the reasons once they arrive.
     */
    @Override
    public void getMaterialDetailReceivingRejectReason(int reasonType, boolean isReject, ReceiptMaterialRequestBean bean) {
        receivingService.getMaterialDetailReceivingRejectReason(PermissionsHolder.piStoreId, reasonType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        list -> {
                            mView.onMaterialDetailReceivingRejectReason(true, isReject, bean, list, "");
                        },
                        e -> {
                            if (e instanceof GalroVioException) {
                                // isReject and bean are captured by the lambdas from the enclosing
                                // call, so they reach the view unchanged even when loading the
                                // reasons fails.
                                mView.onMaterialDetailReceivingRejectReason(false, isReject, bean, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onMaterialDetailReceivingRejectReason(false, isReject, bean, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onMaterialDetailReceivingRejectReason(false, isReject, bean, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        }
                );
    }

    @Override
    public void postMaterialDetailReplenishment(ReplenishmentRequestBean replenishmentRequestBean) {
        // Posts a ReplenishmentRequestBean with the store id; whatever object the service emits
        // goes to the view as is, and null takes its place on failure.
        receivingService.postMaterialDetailReplenishment(PermissionsHolder.piStoreId, replenishmentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        ob -> {
                            mView.onMaterialDetailReplenishment(true, ob, "");
                        },
                        e -> {
                            if (e instanceof GalroVioException) {
                                mView.onMaterialDetailReplenishment(false, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onMaterialDetailReplenishment(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onMaterialDetailReplenishment(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        }
                );
    }

    @Override
    public void postMaterialDetailNoReplenishment(ReplenishmentRequestBean replenishmentRequestBean) {
        // Mirrors postMaterialDetailReplenishment but calls the other service endpoint and reports
        // through onMaterialDetailNoReplenishment; the request bean is not echoed.
        receivingService.postMaterialDetailNoReplenishment(PermissionsHolder.piStoreId, replenishmentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        ob -> {
                            mView.onMaterialDetailNoReplenishment(true, ob, "");
                        },
                        e -> {
                            if (e instanceof GalroVioException) {
                                mView.onMaterialDetailNoReplenishment(false, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onMaterialDetailNoReplenishment(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onMaterialDetailNoReplenishment(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        }
                );
    }

    @Override
    public void postReceivingMaterialComplete(ReceiptConfirmRequestBean receiptConfirmRequestBean) {
        // Takes a ReceiptConfirmRequestBean rather than the per-material request bean; only the
        // store id is added from PermissionsHolder.
        receivingService.postReceivingMaterialComplete(PermissionsHolder.piStoreId, receiptConfirmRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        ob -> {
                            mView.onReceivingMaterialComplete(true, ob, "");
                        },
                        e -> {
                            if (e instanceof GalroVioException) {
                                mView.onReceivingMaterialComplete(false, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onReceivingMaterialComplete(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onReceivingMaterialComplete(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        }
                );
    }

    @Override
    public void getReceivingAbandon(long detailId) {
        // Sends only detailId, without store or department ids, and reports through
        // onReceivingAbandon with the usual flag, payload and message.
        receivingService.getReceivingAbandon(detailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        ob -> {
                            mView.onReceivingAbandon(true, ob, "");
                        },
                        e -> {
                            if (e instanceof GalroVioException) {
                                mView.onReceivingAbandon(false, null, ((GalroVioException) e).getError());
                            } else if (e instanceof IOException) {
                                mView.onReceivingAbandon(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onReceivingAbandon(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        }
                );
    }

    /**
     * Does nothing: open requests end through the DESTROY binding set on each subscription, not
     * here.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * No work at start; a request begins only when the view calls one of the presenter methods.
     */
    @Override
    public void start() {

    }

    /**
     * Does not cancel requests, so a result that arrives after stop is still delivered to the view
     * until DESTROY.
     */
    @Override
    public void stop() {

    }

}

/*
 * Runs the certify screen's three network calls through ReceivingService and reports each outcome
 * to the view's matching callback. Every call subscribes on the IO scheduler and delivers on the
 * main thread. Each call is also bound to the activity lifecycle, so a response that arrives after
 * destroy reaches no callback. Store and department values are read from PermissionsHolder's
 * static fields at the moment of each call.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ReceivingService;
import com.galrovio.canboss.model.bean.receiving.ReceiptPapersRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptPurchasesMergeBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds only the injected service and view, and its lifecycle methods are empty.
 */
public class ReceivingCertifyPresenter implements ReceivingCertifyContract.Presenter {
    ReceivingCertifyContract.View mView;
    ReceivingService receivingService;

    /**
     * Both arguments come from Dagger. The view is the activity that the component's module was
     * built with.
     */
    @Inject
    public ReceivingCertifyPresenter(ReceivingService receivingService,ReceivingCertifyContract.View view) {
        mView = view;
        this.receivingService = receivingService;
    }

    @Override
    public void onReceivingUploadCertify(File file) {
        RequestBody imgUser = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part bodyImgUser = MultipartBody.Part.createFormData("file", file.getName(), imgUser);//第一个参数：需要上传图片的字段参数，第二个参数：文件名字 第三个参数：是要上传的文件
        int pathNumber = 5;
        // The second service argument is the fixed value 5, sent as a string.
        receivingService.onReceivingUploadCertify(bodyImgUser ,String.valueOf(pathNumber ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(fileInsertResponseBean -> {

                            mView.onReceivingUploadCertify(true, fileInsertResponseBean, "");
                        },
                        throwable -> {
                            // Errors map to the GalroVioException's own text, a network-error
                            // string for IOException, or a system-error string for anything else.
                            // The bean passed on failure is null.
                            if (throwable instanceof GalroVioException) {
                                GalroVioException e = (GalroVioException) throwable;
                                mView.onReceivingUploadCertify(false, null, e.getError());
                            } else if (throwable instanceof IOException) {
                                mView.onReceivingUploadCertify(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onReceivingUploadCertify(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        });
    }

    @Override
    public void onReceivingPapers(ReceiptPapersRequestBean receiptPapersRequestBean) {
        // Sets the department id on the caller's bean just before sending. The store id goes as a
        // separate argument.
        receiptPapersRequestBean.setDepartmentId(PermissionsHolder.departmentId);
        receivingService.postReceivingPapers(PermissionsHolder.piStoreId,receiptPapersRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(commonResult -> {

                            mView.onReceivingPapers(true, commonResult, "");
                        },
                        throwable -> {
                            // Uses the same three-way error mapping as the upload call.
                            if (throwable instanceof GalroVioException) {
                                GalroVioException e = (GalroVioException) throwable;
                                mView.onReceivingPapers(false, null, e.getError());
                            } else if (throwable instanceof IOException) {
                                mView.onReceivingPapers(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onReceivingPapers(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        });
    }

    @Override
    public void postReceiptPurchasesMerge(ReceiptPurchasesMergeBean purchasesMergeBean) {
        // Department, top department and top department type are written onto the caller's bean at
        // call time, so later changes in PermissionsHolder don't reach a request already sent.
        purchasesMergeBean.setDepartmentId(PermissionsHolder.departmentId);
        purchasesMergeBean.setTopDepartmentId(PermissionsHolder.topDepartmentId);
        purchasesMergeBean.setTopDepartmentType(PermissionsHolder.topDepartmentType);
        receivingService.postReceiptPurchasesMerge(PermissionsHolder.piStoreId,purchasesMergeBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(receiptMergeBean -> {

                            // The activity acts on this result only when it is non-null.
                            mView.onReceiptPurchasesMerge(true, receiptMergeBean, "");
                        },
                        throwable -> {
                            if (throwable instanceof GalroVioException) {
                                GalroVioException e = (GalroVioException) throwable;
                                mView.onReceiptPurchasesMerge(false, null, e.getError());
                            } else if (throwable instanceof IOException) {
                                mView.onReceiptPurchasesMerge(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            } else {
                                mView.onReceiptPurchasesMerge(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        });
    }

    /**
     * These hooks do nothing. Subscriptions end through the view's lifecycle binding instead.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}

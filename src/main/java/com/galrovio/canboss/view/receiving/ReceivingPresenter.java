/*
 * Connects the receiving screens to ReceivingService. Each request method calls the service with
 * store and department ids read from PermissionsHolder statics, works on the io scheduler and
 * delivers on the main thread. Every request stops at the view's DESTROY event and reports to
 * exactly one view callback. The constructor picks receiptMethod once from the store list, so
 * getReceivingDepartments uses the store that was current when the presenter was built. start,
 * stop and onDestroy do nothing.
 */
package com.galrovio.canboss.view.receiving;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ReceivingService;
import com.galrovio.canboss.model.bean.receiving.ReceiptPurchasesMergeBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceivingPresenter implements ReceivingContract.Presenter {

    @Inject
    public ReceivingPresenter(ReceivingService receivingService , ReceivingContract.ReceivingView receivingView) {
        this.receivingService = receivingService;
        this.mReceivingView = receivingView;
        // Takes receiptMethod from the first store entry whose id equals piStoreId, and leaves it
        // at 0 when no entry matches. With no scheduler this runs synchronously inside the
        // constructor.
        Observable.from(PermissionsHolder.piStoreList)
                .filter(piStoreListBean -> piStoreListBean.getStoreId() == PermissionsHolder.piStoreId)
                .toList()
                .subscribe(piStoreListBeen -> {
                    if (piStoreListBeen!=null&&piStoreListBeen.size() > 0) {
                        receiptMethod = piStoreListBeen.get(0).getReceiptMethod();
                    }
                });


    }

    ReceivingService receivingService;
    ReceivingContract.ReceivingView mReceivingView;
    /**
     * Read only once in the constructor, so a later change of piStoreId is not reflected here.
     */
    long receiptMethod;

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getReceivingDepartments() {
        receivingService.getReceivingDepartments(PermissionsHolder.piStoreId,receiptMethod)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(mReceivingView.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(list->{
                            mReceivingView.onReceivingDepartments(true,list,"");
                        },error->{
                            // Every failure maps to one message. GalroVioException gives the
                            // server's text, IOException gives the network string, and anything
                            // else gives the system string. The list is always null on failure.
                            if(error instanceof GalroVioException){
                                mReceivingView.onReceivingDepartments(false,null,((GalroVioException)error).getError());
                            } else if(error instanceof IOException){
                                mReceivingView.onReceivingDepartments(false,null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                            }else {
                                mReceivingView.onReceivingDepartments(false,null,CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                            }
                        });
    }

    /**
     * Requests the orders for the current store, the current department and the given supplier. On
     * success the list is passed on unchanged, even if it is empty or null, with an empty message.
     */
    @Override
    public void getWaitReceiptPurchasesList(long supplierId) {
        receivingService.getWaitReceiptSupplierPurchases(PermissionsHolder.piStoreId, PermissionsHolder.departmentId, supplierId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mReceivingView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(list -> {
                    mReceivingView.onWaitReceiptSupplierPurchases(true, list, "");
                }, error -> {
                    if(error instanceof GalroVioException){
                        mReceivingView.onWaitReceiptSupplierPurchases(false,null,((GalroVioException) error).getError());
                    } else if (error instanceof IOException) {
                        mReceivingView.onWaitReceiptSupplierPurchases(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else {
                        mReceivingView.onWaitReceiptSupplierPurchases(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                    }
                });
    }

    @Override
    public void postReceiptPurchasesMerge(ReceiptPurchasesMergeBean receiptPurchasesMergeBean) {
        // Mutates the caller's bean by filling the department, top department and top department
        // type from PermissionsHolder before posting it for the current store.
        receiptPurchasesMergeBean.setDepartmentId(PermissionsHolder.departmentId);
        receiptPurchasesMergeBean.setTopDepartmentId(PermissionsHolder.topDepartmentId);
        receiptPurchasesMergeBean.setTopDepartmentType(PermissionsHolder.topDepartmentType);
        receivingService.postReceiptPurchasesMerge(PermissionsHolder.piStoreId,receiptPurchasesMergeBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mReceivingView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(mergeBean->{
                    mReceivingView.onReceiptPurchasesMerge(true,mergeBean,"");
                },error->{
                    if(error instanceof GalroVioException){
                        GalroVioException galroVioException=(GalroVioException)error;
                        // These two codes go to onReceiptPurchasesMergeRefresh, which reloads the
                        // list. Any other GalroVioException code produces a failed
                        // onReceiptPurchasesMerge carrying the server's text.
                        if(galroVioException.getCode()==5010007|| ((GalroVioException) error).getCode()==5010003){
                            mReceivingView.onReceiptPurchasesMergeRefresh(galroVioException.getError());
                        }else {
                            mReceivingView.onReceiptPurchasesMerge(false,null,((GalroVioException) error).getError());
                        }

                    } else if (error instanceof IOException) {
                        mReceivingView.onReceiptPurchasesMerge(false, null, CanBossAppContext.getInstance().getString(R.string.msg_network_error));
                    } else {
                        mReceivingView.onReceiptPurchasesMerge(false, null, CanBossAppContext.getInstance().getString(R.string.msg_system_error));
                    }

                });
    }
}
